/*
 * Fragment base that, on its first attach, wraps the fragment's context, gets its generated
 * component and signals it by calling onReady. Both onAttach overloads lead into injectIfNeeded,
 * where a null contextWrapper marks the first attach. The component manager is built lazily once
 * and then reused.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class BaseCallDetailsFragment extends Fragment2
        implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;

    public BaseCallDetailsFragment() {}

    @Override
    public void onAttach(Activity workerSource) {
        super.onAttach(workerSource);
        ContextWrapper serviceWorkerSource = contextWrapper;
        // Reattaching is allowed only to the same activity the existing wrapper resolves to; a
        // different activity fails the state check, because the wrapper and component were built
        // for the first one.
        Preconditions3.checkState((serviceWorkerSource == null
                        || FragmentComponentManager.findActivity(serviceWorkerSource) == workerSource),
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectIfNeeded();

    }

    @Override
    public void onAttach(Context workerSource) {
        super.onAttach(workerSource);
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        // contextWrapper doubles as the done flag, so later attaches do not call onReady again.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            Object obj = generatedComponent();
            CallDetailsFragment sthis = (CallDetailsFragment) this;
            Ready ready = (Ready) obj;
            ready.onReady();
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
}
