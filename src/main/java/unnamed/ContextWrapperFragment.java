/*
 * Supplies the fragment's dependency component and its wrapped context. Both onAttach overloads
 * call inject, which on the first attach wraps the host context and then injects the fragment
 * through CallScreenSettingsFragmentInjector; later attaches keep the same wrapper. getContext
 * returns that wrapper, so it is null before attach. The component manager is created lazily under
 * double-checked locking.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class ContextWrapperFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;

    public ContextWrapperFragment() {
        this.componentLock = new Object();
    }

    private final void inject() {
        // The null check makes injection happen once per instance. The cast means the instance
        // must be a CallScreenSettingsFragment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((CallScreenSettingsFragmentInjector) this.generatedComponent()).injectCallScreenSettingsFragment((CallScreenSettingsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must be to the same activity as the existing wrapper, or checkState
        // fails.
        Preconditions3.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(this.getBaseLayoutInflater(), this));
    }
}
