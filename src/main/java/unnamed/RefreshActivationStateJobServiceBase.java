/*
 * Builds one component manager per service on first use, and uses it when the service is created
 * to inject the service's fields.
 */
package unnamed;

import android.app.job.JobService;

import com.android.voicemail.impl.RefreshActivationStateJobService;

/** Generated base of RefreshActivationStateJobService: injects its fields when it is created. */
public abstract class RefreshActivationStateJobServiceBase extends JobService
    implements GeneratedComponentManager {
  /**
   * Volatile, so the unlocked null check sees the manager only once it is fully built.
   */
  private volatile ServiceComponentManager component;
  private final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ServiceComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so fields are set before creation goes on; the cast
   * fails unless this is a RefreshActivationStateJobService.
   */
  @Override
  public void onCreate() {
    ((ActivationStateJobServiceInjector) generatedComponent())
        .injectActivationStateJobService((RefreshActivationStateJobService) this);
    super.onCreate();
  }
}
