/*
 * Lazily connects a fragment to its component. The first attach wraps the host context and forces
 * the component manager into being, and generatedComponent creates that manager at most once,
 * under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Generated base of InCallBubbleFragment: on the first attach it wraps the host context for the
 * fragment's component, which it makes once, on first use.
 */
abstract class InCallBubbleFragmentBase extends Fragment2 implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager only once it is
   * fully built.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  InCallBubbleFragmentBase() {}

  private void initializeContext() {
    // Only the first attach wraps the context; later attaches keep the existing wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      generatedComponent();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach passes only if the wrapped context's activity is the one now attaching, so a
    // fragment kept across a move to another activity fails here.
    Preconditions3.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initializeContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected abstract FragmentComponentManager createComponentManager();
}
