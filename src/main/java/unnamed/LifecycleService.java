/*
 * Service that hands each lifecycle callback to a ServiceLifecycleDispatcher as a LifecycleEvent
 * through its a method, and exposes the dispatcher's a field from getLifecycle.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService extends Service implements LifecycleOwner {
    private final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    public final ActivityComponentCallbacks getLifecycle() {
        return this.lifecycleRegistry.a;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding sends ON_START, the same event onStart sends, and no IBinder is returned.
        this.lifecycleRegistry.a(LifecycleEvent.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        // The event goes out before super.onCreate, just as onDestroy sends its events before
        // super.onDestroy.
        this.lifecycleRegistry.a(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        ServiceLifecycleDispatcher registry = this.lifecycleRegistry;
        // ON_STOP is sent before ON_DESTROY, so receivers see a stop before the destroy.
        registry.a(LifecycleEvent.ON_STOP);
        registry.a(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    public final void onStart(Intent intent, int startId) {
        this.lifecycleRegistry.a(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }
}
