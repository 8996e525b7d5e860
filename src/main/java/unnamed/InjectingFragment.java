package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectingFragment extends BaseDialogFragment implements ComponentHolder {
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
            componentContext = FragmentComponentManager.createFor(super.getContext(), this);
            Object component = getComponentManager();
            CallerIdFeedbackDialogFragment fragment = (CallerIdFeedbackDialogFragment) this;
            ((FragmentInjector) component).inject();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = componentContext;
        ComponentChecks.checkArgument(fragmentContext == null || FragmentComponentManager.getActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public final Object getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContext(original, this));
    }
}
