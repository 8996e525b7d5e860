package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the loader library's Loader, under the name the build gave it: loads its data on a
 * background thread and delivers it, on the main thread, to the loader manager's entry that owns
 * it. A load that a newer load or a reset overtook is dropped.
 */
public abstract class SupportLoader {
  private static final Executor BACKGROUND =
      Executors.newCachedThreadPool(
          runnable -> {
            Thread thread = new Thread(runnable, "Loader");
            thread.setDaemon(true);
            return thread;
          });
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final Context context;
  private SupportLoaderInfo owner;
  private boolean started;
  private int generation;

  protected SupportLoader(Context context) {
    this.context = context.getApplicationContext();
  }

  public final Context getContext() {
    return context;
  }

  /** Does the loading, off the main thread. */
  protected abstract Object loadInBackground();

  /** Lets go of data that is no longer shown, such as an old cursor. */
  protected void releaseData(Object data) {}

  final void register(SupportLoaderInfo owner) {
    this.owner = owner;
  }

  /** Starts loading; the data reaches the owner when it is ready. */
  public final void startLoading() {
    started = true;
    forceLoad();
  }

  /** Loads again, dropping any load still running. */
  public final void forceLoad() {
    int load = ++generation;
    BACKGROUND.execute(
        () -> {
          Object data;
          try {
            data = loadInBackground();
          } catch (RuntimeException e) {
            Log.w("Loader", "Load failed", e);
            data = null;
          }
          Object loaded = data;
          MAIN.post(
              () -> {
                if (started && load == generation && owner != null) {
                  owner.deliver(this, loaded);
                } else {
                  releaseData(loaded);
                }
              });
        });
  }

  /** Stops loading and forgets the owner; a load still running is dropped. */
  public final void reset() {
    started = false;
    generation++;
    owner = null;
  }
}
