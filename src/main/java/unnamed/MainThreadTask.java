package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * BaseTask whose result may be posted from any thread; delivery is
 * scheduled on the main thread.
 */
public class MainThreadTask extends BaseTask {

    public MainThreadTask() {
    }

    public MainThreadTask(Object result) {
        super(result);
    }

    @Override
    public void setResult(Object result) {
        super.setResult(result);
    }

    /**
     * Stores the result and posts the delivery runnable to the main
     * thread queue.
     *
     * @param result Action result.
     */
    public final void postResult(final Object result) {
        Object oldResult;
        synchronized (lock) {
            oldResult = this.result;
            this.result = result;
        }

        // A delivery is already pending when a result was stored before
        if (oldResult != UNSET) {
            return;
        }

        ComponentLocator locator = ComponentRegistry.getInstance().locator;
        MainHandlerLocator mainLocator = (MainHandlerLocator) locator;
        if (mainLocator.handler == null) {
            synchronized (mainLocator.lock) {
                if (((MainHandlerLocator) locator).handler == null) {
                    Handler handler = MainHandlerLocator.createHandler(Looper.getMainLooper());
                    ((MainHandlerLocator) locator).handler = handler;
                }
            }
        }
        mainLocator.handler.post(runnable);
    }
}
