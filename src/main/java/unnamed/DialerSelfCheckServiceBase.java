/*
 * Base for the self check service: it lazily creates one ServiceComponentManager per service and,
 * in onCreate, uses the component it yields to inject the service before the platform onCreate
 * runs.
 */
package unnamed;

import android.app.Service;

import com.android.dialer.selfcheck.service.DialerSelfCheckService;

public abstract class DialerSelfCheckServiceBase extends Service implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager.
     */
    private volatile ServiceComponentManager component;

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager using double-checked locking.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    /**
     * The cast means that only a DialerSelfCheckService can use this base, and injection is done
     * before super.onCreate.
     */
    @Override
    public final void onCreate() {
        ((SelfCheckServiceComponent) generatedComponent())
                .inject((DialerSelfCheckService) this);
        super.onCreate();
    }
}
