/*
 * Injects the fragment's dependencies on its first attach by wrapping the host context and asking
 * the generated component to inject. Both onAttach overloads lead into ensureInjected, which acts
 * only while contextWrapper is null, so injection happens once per instance. The component manager
 * comes from createComponentManager, which the subclass supplies, and is built once under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Base class that performs dependency injection at the appropriate times in the Fragment life
 * cycle.
 */
class InjectingFragmentBase extends Fragment2 implements GeneratedComponentManager {

	/** The ContextWrapper for this Fragment. */
	public ContextWrapper contextWrapper;

	/**
	 * Volatile so that the double-checked creation in generatedComponent hands other threads a
	 * fully built manager.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();

	public InjectingFragmentBase() {}

	private final void ensureInjected() {
		// A null wrapper marks the not-yet-injected state. Once it is set, a later attach skips
		// injection.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			Object component = generatedComponent();
			VideoCallFragment fragment = (VideoCallFragment) this;
			((FragmentEntryPoint) component).inject();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// A repeat attach passes only if it comes from the same activity that the existing wrapper
		// resolves to; otherwise checkState fails with the message given.
		Preconditions3.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Sting Fragments should not be retained.");
		ensureInjected();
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

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureInjected();
	}
}
