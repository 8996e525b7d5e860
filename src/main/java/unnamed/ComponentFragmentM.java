/*
 * Gives a preference fragment a component-wrapped context and runs injection once, on first
 * attach. Both onAttach overloads call injectComponent. That method wraps the base context only
 * while componentContext is null, then hands this fragment, cast to
 * CallerIdSettingsFragmentCompat, to the generated component's accept. generatedComponent lazily
 * builds one FragmentComponentManager. getContext and the layout inflater both expose the wrapped
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class ComponentFragmentM extends PreferenceFragmentCompat implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();

    public ComponentFragmentM() {
    }

    /**
     * The null check keeps injection to at most once per instance, even though both onAttach
     * overloads reach it. The cast throws ClassCastException unless the instance is a
     * CallerIdSettingsFragmentCompat.
     */
    private final void injectComponent() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentConsumer) generatedComponent()).accept((CallerIdSettingsFragmentCompat) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null until the first onAttach has wrapped the context.
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if an already-wrapped fragment is attached to a different activity than the one
        // behind its stored wrapper.
        Preconditions3.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectComponent();
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked first read sees a fully built manager; the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
        injectComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
    }
}
