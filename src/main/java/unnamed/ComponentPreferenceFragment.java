/*
 * Wraps a preference fragment's context on first attach and then calls refresh on the generated
 * component. The component manager is obtained once from createComponentManager. Both onAttach
 * overloads are left overridable. getContext is not overridden here, so the wrapped context is
 * reachable only through the public componentContext field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class ComponentPreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    private final Object lock = new Object();

    public ComponentPreferenceFragment() {
    }

    /**
     * The null check keeps the wrap and the refresh to at most once per instance, even though both
     * onAttach overloads reach it.
     */
    private final void injectComponent() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Refreshable3) generatedComponent()).refresh();
        }
    }

    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if an already-wrapped fragment is attached to a different activity than the one
        // behind its stored wrapper.
        Preconditions3.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectComponent();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field calls createComponentManager at most once,
        // even across threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }
}
