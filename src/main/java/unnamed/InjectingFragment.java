/*
 * A base dialog fragment that lazily creates a component manager. On first attach it wraps the
 * context and injects through the generated component. Both onAttach overloads call
 * ensureInjected, which acts only while componentContext is null, so injection happens once. The
 * Activity overload also rejects an attach to a different activity. Subclasses must override
 * createComponentManager because the base version throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectingFragment extends BaseDialogFragment implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;

    public InjectingFragment() {
    }

    private final Object componentLock = new Object();

    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    public ContextWrapper componentContext;

    // Creates the component context once and injects the fragment through its component.
    private final void ensureInjected() {
        if (componentContext == null) {
            // componentContext is assigned before injecting, so later attaches find it set and
            // skip injection.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            Object component = generatedComponent();
            CallerIdFeedbackDialogFragment fragment = (CallerIdFeedbackDialogFragment) this;
            ((Injectable) component).inject();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = componentContext;
        // Passes when injection has not happened yet, or when the wrapped context resolves to the
        // same activity being attached.
        Preconditions3.checkArgument(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking on componentLock. The volatile field lets later calls
        // skip the lock, and the inner check keeps concurrent callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater uses a context created by FragmentComponentManager from the
        // original inflater and this fragment.
        return LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(original, this));
    }
}
