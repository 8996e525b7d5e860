/*
 * Base for MessageBasedBlockingService. It lazily creates one ServiceComponentManager, checking
 * the volatile field again under the lock so concurrent callers share a single instance. onCreate
 * injects the service through that component before the framework's onCreate runs, so injected
 * members are ready for it. The cast in onCreate requires the concrete subclass to be a
 * MessageBasedBlockingService.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.dialer.blocking.messagebased.MessageBasedBlockingService;

public abstract class InjectingBlockingService extends Service implements GeneratedComponentManager {
    private volatile ServiceComponentManager component;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((BlockingServiceInjector) generatedComponent()).injectService((MessageBasedBlockingService) this);
        super.onCreate();
    }
}
