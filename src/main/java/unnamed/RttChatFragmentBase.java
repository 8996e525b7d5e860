/*
 * Wraps the host context the first time the fragment attaches, through either onAttach, and builds
 * the fragment's component at most once, on first use, from the manager that the subclass
 * supplies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Generated base of RttChatFragment: on the first attach it wraps the host context for the
 * fragment's component, which it makes once, on first use.
 */
abstract class RttChatFragmentBase extends Fragment2 implements GeneratedComponentManager {
  public ContextWrapper a;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  RttChatFragmentBase() {}

  /**
   * Acts only while a is null, so later attaches keep the first wrapper; it also asks for the
   * component right away, so the component exists once attach returns.
   */
  private void initializeContext() {
    if (a == null) {
      a = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      generatedComponent();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = a;
    // A repeated attach passes only when the existing wrapper leads back to this same activity.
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
    // The volatile field is checked again under the lock, so concurrent first callers still create
    // one manager.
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
