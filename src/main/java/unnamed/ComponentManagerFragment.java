package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Class that manages the Component lifecycle within a Fragment. */
class ComponentManagerFragment extends rhv
        implements txz {
    private final Object componentLock = new Object();
    /**
     * volatile so that the double-checked creation in ch() publishes the manager to threads that
     * skip the lock.
     */
    private volatile rih componentManager;
    public ContextWrapper contextWrapper;

    public ComponentManagerFragment() {
    }

    @Override
    public void ae(Activity activity) {
        super.ae(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // A repeated attach must come from the same activity as the first.
        tya.b(contextWrapper2 == null || txq.f(contextWrapper2) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        ensureInjected();
    }

    /**
     * The body runs at most once. contextWrapper is set before the component is requested, so
     * attaching through both ae() and j() does not inject twice.
     */
    private void ensureInjected() {
        if (contextWrapper == null) {
            contextWrapper = rih.e(super.E(), this);
            Object generatedComponent = ch();
            CallLogFragment fragment = (CallLogFragment) this;
            ((RefreshListener) generatedComponent).refresh4();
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

    protected rih createComponentManager() {
        throw null;
    }

    @Override
    public void j(Context context) {
        super.j(context);
        ensureInjected();
    }
}
