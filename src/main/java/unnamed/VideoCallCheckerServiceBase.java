/*
 * Base for VideoCallCheckerService. It lazily creates one ServiceComponentManager, checking the
 * volatile field again under the lock so concurrent callers share a single instance. onCreate
 * injects the service through that component before the framework's onCreate runs, so injected
 * members are ready for it. The cast requires the concrete subclass to be a
 * VideoCallCheckerService.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.dialer.videocall.impl.VideoCallCheckerService;

public abstract class VideoCallCheckerServiceBase extends Service implements GeneratedComponentManager {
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
    public final void onCreate() {
        ((VideoCallCheckerServiceInjector) generatedComponent()).injectService((VideoCallCheckerService) this);
        super.onCreate();
    }
}
