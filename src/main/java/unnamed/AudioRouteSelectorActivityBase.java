/*
 * Builds the activity's component lazily behind a double-checked lock, and in onCreate notifies it
 * before the superclass onCreate runs. generatedComponent caches the manager returned by
 * createComponent and delegates to it. onCreate casts that component to ScreenListener and calls
 * onScreenChanged before super.onCreate.
 */
package unnamed;

import android.os.Bundle;

import com.android.incallui.AudioRouteSelectorActivity;

public class AudioRouteSelectorActivityBase
  extends BaseActivity
  implements GeneratedComponentManager<Object>
{
  private volatile ActivityComponentManager component;
  private final Object componentLock = new Object();
  
  @Override
  public final Object generatedComponent()
  {
    // The volatile field is read without locking, then checked again under componentLock, so
    // component is assigned at most once even when several threads make the first call together.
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
  
  protected ActivityComponentManager createComponent()
  {
    throw null;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    ScreenListener listener = (ScreenListener)generatedComponent();
    AudioRouteSelectorActivity activity = (AudioRouteSelectorActivity)this;
    // The listener is notified before super.onCreate, so it has already run by the time the base
    // activity's creation logic starts.
    listener.onScreenChanged();
    super.onCreate(savedInstanceState);
  }
}
