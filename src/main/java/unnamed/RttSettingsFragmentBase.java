/*
 * Gives the RTT fragment a wrapped context and injects its fields once, on first attach. Both
 * onAttach overloads call ensureInjected, which builds contextWrapper and asks the lazily created
 * component manager for the component that injects this fragment. getContext returns the wrapper,
 * so it returns null before attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/** Base fragment that wraps its context and injects itself from the generated component. */
public abstract class RttSettingsFragmentBase extends PreferenceFragmentCompat implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    /**
     * Assigned in the constructor, so it exists before generatedComponent can lock on it.
     */
    private final Object lock;
    public ContextWrapper contextWrapper;

    /**
     * contextWrapper doubles as the injected flag: once set, later attaches do nothing. The cast
     * to RttSettingsFragment throws ClassCastException for any other subclass.
     */
    private void ensureInjected() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((RttSettingsFragmentInjector) this.generatedComponent()).inject((RttSettingsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // A first attach has no wrapper and passes; a later one passes only if the wrapper's
        // activity is the same object.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions3.checkState(sameActivity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.ensureInjected();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock on a volatile field: only one manager is built even when threads
        // race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public RttSettingsFragmentBase() {
        this.lock = new Object();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjected();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
    }
}
