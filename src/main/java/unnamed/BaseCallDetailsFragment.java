package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class BaseCallDetailsFragment extends FragmentBase
        implements txz {
    private final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    private volatile txq componentManager;

    public BaseCallDetailsFragment() {}

    @Override
    public void ae(Activity workerSource) {
        super.ae(workerSource);
        ContextWrapper serviceWorkerSource = contextWrapper;
        tya.b((serviceWorkerSource == null
                        || txq.f(serviceWorkerSource) == workerSource),
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectIfNeeded();

    }

    @Override
    public void j(Context workerSource) {
        super.j(workerSource);
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = txq.g(super.E(), this);
            Object obj = ch();
            CallDetailsFragment sthis = (CallDetailsFragment) this;
            Ready ready = (Ready) obj;
            ready.onReady();
        }
    }

    @Override
    public final Object ch() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.ch();
    }

    protected txq createComponentManager() {
        throw null;
    }
}
