/*
 * Injects the fragment once, on its first attach. Both onAttach overloads call inject, which
 * creates a context wrapper through FragmentComponentManager. inject then casts the lazily built
 * component to InCallFragmentEntryPoint and calls injectInCallFragment. contextWrapper doubles as
 * the "already injected" marker. Subclasses supply the manager through createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InCallFragmentBase
  extends Fragment2
  implements GeneratedComponentManager<Object>
{
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  public ContextWrapper contextWrapper;
  
  public InCallFragmentBase()
  {
  }
  
  private void inject()
  {
    // A non-null wrapper means injection already happened, so any later onAttach call skips both
    // wrapping and injection.
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      Object component = generatedComponent();
      InCallFragment fragment = (InCallFragment)this;
      ((InCallFragmentEntryPoint)component).injectInCallFragment();
    }
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    
    ContextWrapper contextWrapper = this.contextWrapper;
    
    // On a repeated attach the existing wrapper must resolve to the same activity; a first attach
    // always passes because the wrapper is still null.
    Preconditions3.checkArgument((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    
    inject();
  }
  
  @Override
  public final Object generatedComponent()
  {
    // The manager is assigned at most once: the volatile read avoids locking once it is set, and
    // the locked recheck stops concurrent first calls from both creating one.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  protected FragmentComponentManager createComponentManager()
  {
    throw null;
  }
  
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    inject();
  }
}
