/*
 * Builds this fragment's component lazily and ties it to the attached Context. Both onAttach
 * overloads call createComponent, which wraps the context once and then starts the peer through
 * the generated component. generatedComponent builds the component manager through
 * createComponentManager, which subclasses override, under double-checked locking.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class BaseInCallFragment extends Fragment2 implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  /**
   * volatile so the unlocked null check in generatedComponent sees a fully built manager made by
   * another thread.
   */
  private volatile FragmentComponentManager component;
  private final Object componentLock = new Object();

  public BaseInCallFragment() {
  }

  private final void createComponent() {
    // Guard makes createComponent run its body once, since both onAttach overloads reach it during
    // one attach.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      Object obj = generatedComponent();
      InCallFragment fragment = (InCallFragment) this;
      ((FragmentStartable) obj).startPeer();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects reattaching to a different activity; the first attach passes because the wrapped
    // context is still null, and reattaching to the same activity is allowed.
    Preconditions3.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    createComponent();
  }

  @Override
  public final Object generatedComponent() {
    if (this.component == null) {
      synchronized (this.componentLock) {
        if (this.component == null) {
          this.component = createComponentManager();
        }
      }
    }
    return this.component.generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    throw null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createComponent();
  }
}
