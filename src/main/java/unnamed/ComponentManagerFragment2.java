/*
 * Injects lazily on attach: injectIfNecessary wraps the base context once, fetches the generated
 * component and calls refresh on it, so later attaches do no work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentManagerFragment2 extends Fragment2 implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  private final Object componentLock = new Object();
  private volatile FragmentComponentManager componentManager;

  public ComponentManagerFragment2() {}

  private final void injectIfNecessary() {
    // componentContext also marks injection as done, so injection runs only once per instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      Object generatedComponent = generatedComponent();
      BottomNavBarFragment bottomNavBarFragment = (BottomNavBarFragment) this;
      ((Refreshable2) generatedComponent).refresh();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must be to the same activity that the existing wrapped context belongs to;
    // any other activity fails the argument check.
    Preconditions3.checkArgument(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field creates the component manager at most once, even
    // with concurrent callers.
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
    injectIfNecessary();
  }
}
