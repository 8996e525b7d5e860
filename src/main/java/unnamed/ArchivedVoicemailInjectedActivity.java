/*
 * Activity base that builds its dependency component once, on first request, and injects into
 * itself in onCreate before the superclass runs. Subclasses supply the component through
 * createComponent, and generatedComponent forwards to it.
 */
package unnamed;

import android.os.Bundle;

import com.android.dialer.app.calllog.ArchivedVisualVoicemailActivity;

public class ArchivedVoicemailInjectedActivity extends BaseActivity implements GeneratedComponentManager  {

  private volatile ActivityComponentManager component;

  private final Object componentLock = new Object();

  @Override
  @SuppressWarnings({"unchecked", "RawTypes", "TypeParameterUnusedInFormals"})
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the re-check
    // inside the lock keeps two threads from each creating a component.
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
    ArchivedVoicemailActivityComponent component =
        ((ArchivedVoicemailActivityComponent) generatedComponent());
    // The instance must be an ArchivedVisualVoicemailActivity for this cast to succeed.
    ArchivedVisualVoicemailActivity activity = (ArchivedVisualVoicemailActivity) this;
    // Injection happens before super.onCreate, so dependencies are set before the superclass setup
    // runs.
    component.inject();
    super.onCreate(state);
  }
}
