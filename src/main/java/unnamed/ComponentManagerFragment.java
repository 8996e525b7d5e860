/*
 * Gives a fragment its generated component and injects it once when it is attached. Both onAttach
 * overloads call ensureInjected, which wraps the context and calls refresh4 on the component only
 * while contextWrapper is still null, so repeated attaches do no further work. generatedComponent
 * creates the component manager lazily, with double-checked locking on a volatile field, through
 * createComponentManager, whose base version throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Class that manages the Component lifecycle within a Fragment. */
class ComponentManagerFragment extends Fragment2
        implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;

    public ComponentManagerFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // A later attach must be to the same activity that the existing contextWrapper resolves
        // to; a different one fails the state check.
        Preconditions3.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        ensureInjected();
    }

    private void ensureInjected() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            Object generatedComponent = generatedComponent();
            // This cast throws ClassCastException unless this fragment is a CallLogFragment.
            CallLogFragment fragment = (CallLogFragment) this;
            ((RefreshListener) generatedComponent).refresh4();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }
}
