/*
 * Supplies the redirector activity's generated component, which is created once and then shared.
 * It also injects the activity from that component when the activity is created.
 */
package unnamed;

import android.os.Bundle;

import com.android.dialer.fliptosilence.impl.gateway.FlipToSilenceSettingsRedirectorActivity;

/** Base of {@link FlipToSilenceSettingsRedirectorActivity} that injects it when created. */
public class SettingsRedirectorActivityBase extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile, used with the lock below for double-checked creation, so threads racing on first
   * access create a single manager and all of them see it.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle bundle) {
    SettingsRedirectorActivityInjector injector =
        (SettingsRedirectorActivityInjector) generatedComponent();
    FlipToSilenceSettingsRedirectorActivity activity =
        (FlipToSilenceSettingsRedirectorActivity) this;
    // Injection runs before super.onCreate, so injected members are set before the base activity's
    // creation code runs.
    injector.inject3();
    super.onCreate(bundle);
  }

  protected ActivityComponentManager createComponentManager() {
    throw null;
  }
}
