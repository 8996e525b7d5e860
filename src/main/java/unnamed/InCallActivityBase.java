/*
 * Builds the activity's component lazily and injects the in-call activity before its creation
 * proceeds. generatedComponent double-checks the volatile field under componentLock, so the
 * manager from createComponent is assigned at most once. onCreate then calls injectInCallActivity
 * on that component before super.onCreate.
 */
package unnamed;

import android.os.Bundle;

import com.android.incallui.InCallActivity;

public class InCallActivityBase
  extends BaseActivity
  implements GeneratedComponentManager<Object>
{
  private volatile ActivityComponentManager component;
  private final Object componentLock = new Object();
  
  protected ActivityComponentManager createComponent()
  {
    throw null;
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (component == null) {
      synchronized (componentLock)
      {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component.generatedComponent();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    InCallActivityEntryPoint entryPoint = (InCallActivityEntryPoint)generatedComponent();
    InCallActivity activity = (InCallActivity)this;
    // Injection must finish before super.onCreate, so dependencies are in place for any creation
    // logic that reads them.
    entryPoint.injectInCallActivity();
    super.onCreate(savedInstanceState);
  }
}
