/*
 * Lazily creates the fragment's component manager on the first generatedComponent call, using
 * double-checked locking on a volatile field. On attach it wraps the context and runs injection,
 * at most once per instance. createComponentManager is overridden by ContactsFragment; this base
 * version throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ContactsFragmentBase extends Fragment2 implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    private final Object componentManagerLock = new Object();

    public ContactsFragmentBase() {}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeated attach, the new activity must be the one found from the existing wrapper;
        // otherwise checkState fails.
        Preconditions3.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read plus the locked second check ensures that only one thread creates the
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        inject();
    }

    private void inject() {
        // Because of the contextWrapper guard, whichever onAttach overload runs first does the
        // injection and later calls do nothing.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            Object obj = generatedComponent();
            ContactsFragment fragment = (ContactsFragment) this;
            ((ContactsRefreshListener) obj).inject();
        }
    }
}
