/*
 * Activity base for the call log notifications screen. It creates its component lazily through
 * createComponent and injects it at the start of onCreate, before the superclass runs.
 */
package unnamed;

import android.os.Bundle;

import com.android.dialer.app.calllog.CallLogNotificationsActivity;

public class CallLogNotificationsInjectedActivity extends BaseActivity implements GeneratedComponentManager  {

  private volatile ActivityComponentManager component;

  private final Object componentLock = new Object();

  @Override
  @SuppressWarnings({"unchecked", "RawTypes", "TypeParameterUnusedInFormals"})
  public final Object generatedComponent() {
    // The volatile read skips locking once the component exists; the second null check under
    // componentLock makes sure createComponent runs only once, even with concurrent first calls.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          this.component = createComponent();
        }
      }
    }
    return component.generatedComponent();
  }

  protected ActivityComponentManager createComponent() {
    // To be defined by subclasses.
    throw null;
  }

  @Override
  public void onCreate(Bundle state) {
    CallLogNotificationsComponent component = ((CallLogNotificationsComponent) generatedComponent());
    // The cast requires this object to be a CallLogNotificationsActivity.
    CallLogNotificationsActivity activity = (CallLogNotificationsActivity) this;
    component.inject();
    super.onCreate(state);
  }
}
