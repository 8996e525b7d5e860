package unnamed;

import android.os.Bundle;

import com.android.dialer.app.calllog.ArchivedVisualVoicemailActivity;

public class ArchivedVoicemailInjectedActivity extends BaseActivity implements ComponentProvider  {

  private volatile ActivityComponent component;

  private final Object componentLock = new Object();

  @Override
  @SuppressWarnings({"unchecked", "RawTypes", "TypeParameterUnusedInFormals"})
  public final Object getComponent() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // null check stops two threads from each creating a component.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          this.component = createComponent();
        }
      }
    }
    return component.getComponent();
  }

  protected ActivityComponent createComponent() {
    // To be defined by subclasses.
    throw null;
  }

  @Override
  public void onCreate(Bundle state) {
    ArchivedVoicemailActivityComponent component =
        ((ArchivedVoicemailActivityComponent) getComponent());
    ArchivedVisualVoicemailActivity activity = (ArchivedVisualVoicemailActivity) this;
    // Injection runs before super.onCreate so injected members are already set when base setup
    // runs.
    component.inject();
    super.onCreate(state);
  }
}
