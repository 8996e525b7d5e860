/*
 * Base fragment that builds its dependency component lazily and injects itself once, on the first
 * attach. The component manager is created on first use under a lock. The context wrapper is
 * created on the first inject, and its presence marks injection as done, so later attach callbacks
 * skip it. Subclasses must override createComponent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectedFragmentBase extends Fragment2 implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked read in generatedComponent sees a fully built manager.
     */
    private volatile FragmentComponentManager component;
    private final Object lock = new Object();

    public InjectedFragmentBase() {
    }

    private final void inject() {
        // A null wrapper means no injection has happened yet. Both onAttach overloads call inject,
        // and this check keeps injection to once.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            Object object = generatedComponent();
            if (!(this instanceof TidePodsLegacyContactGridFragment)) {
                // The survey fragment's component injects it through Injectable.
                ((Injectable) object).inject();
                return;
            }
            // This cast means the grid fragment is injected through FragmentInjector3.
            TidePodsLegacyContactGridFragment tidePodsLegacyContactGridFragment = (TidePodsLegacyContactGridFragment) this;
            ((FragmentInjector3) object).injectFragment();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching is allowed only to the same activity; a wrapper from a different activity
        // fails the check.
        Preconditions3.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component.generatedComponent();
    }

    protected FragmentComponentManager createComponent() {
        // throw null raises NullPointerException, so the base version cannot be used.
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the parent's inflater context through FragmentComponentManager with this fragment.
        return LayoutInflater.from(
            FragmentComponentManager.createLayoutInflaterContext(
                super.onGetLayoutInflater(savedInstanceState), this));
    }
}
