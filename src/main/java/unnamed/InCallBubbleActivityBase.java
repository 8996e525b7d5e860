/*
 * Lazily builds the bubble activity's component and hands it an action before normal creation.
 * generatedComponent caches the createComponent result behind a double-checked lock. onCreate
 * casts the component to ActionListener and calls onAction ahead of super.onCreate.
 */
package unnamed;

import android.os.Bundle;

import com.android.incallui.InCallBubbleActivity;

public class InCallBubbleActivityBase
  extends BaseActivity
  implements GeneratedComponentManager<Object>
{
  private volatile ActivityComponentManager component;
  private final Object componentLock = new Object();
  
  @Override
  public final Object generatedComponent()
  {
    // The unlocked volatile read skips the lock once the component exists; the second check stops
    // two racing first callers from both assigning it.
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
    ActionListener listener = (ActionListener)generatedComponent();
    InCallBubbleActivity activity = (InCallBubbleActivity)this;
    listener.onAction();
    super.onCreate(savedInstanceState);
  }
  
  protected ActivityComponentManager createComponent()
  {
    throw null;
  }
}
