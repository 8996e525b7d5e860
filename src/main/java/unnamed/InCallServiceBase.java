/*
 * Gives the in-call service a lazily created ServiceComponentManager and uses it to announce the
 * service during onCreate. The component is cast to InCallServiceListener and told the service is
 * ready before the InCallService superclass finishes creating.
 */
package unnamed;

import android.telecom.InCallService;

import com.android.incallui.InCallServiceImpl;

public class InCallServiceBase 
  extends InCallService implements GeneratedComponentManager<Object> 
{
  private volatile ServiceComponentManager component;

  private final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() 
  {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          // Unlike the activity and fragment bases, the manager is built directly from this
          // service rather than through an overridable hook.
          component = new ServiceComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((InCallServiceListener)generatedComponent()).onInCallServiceReady((InCallServiceImpl)this);
    super.onCreate();
  }
}
