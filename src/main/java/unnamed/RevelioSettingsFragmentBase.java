/*
 * Base fragment that performs injection. On the first attach it wraps the host context, then
 * injects the fragment through a lazily created FragmentComponentManager. getContext returns that
 * wrapper, and the layout inflater is built from it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class RevelioSettingsFragmentBase extends PreferenceFragmentCompat implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    public ContextWrapper context;
    private volatile FragmentComponentManager componentManager;

    public RevelioSettingsFragmentBase() {}

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * context also marks injection as done: the inject call runs only while context is null, and
     * getContext returns null until the first attach.
     */
    private final void injectIfNeeded() {
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((RevelioSettingsFragmentComponent) generatedComponent()).inject((RevelioSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.context;
        // The check passes on a first attach, or on a repeat attach to the same activity the
        // wrapper was made for.
        Preconditions3.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
    }

    /**
     * Double-checked locking on a volatile field creates the manager only once, even with
     * concurrent callers; generatedComponent is then asked on every call.
     */
    @Override
    public final Object generatedComponent() {
        FragmentComponentManager componentManager;
        componentManager = this.componentManager;
        if (componentManager == null) {
            synchronized (this.componentLock) {
                componentManager = this.componentManager;
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Both onAttach overloads call injectIfNeeded, and its null check keeps injection to one run
     * when both fire.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
