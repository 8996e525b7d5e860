/*
 * Lazily builds and caches one component per service, asking the application's component, which
 * must be a SubcomponentFactory, to create it for this service.
 */
package unnamed;

import android.app.Service;

/** Builds a service's component once, from the application's component. */
public final class ServiceComponentManager implements GeneratedComponentManager<Object> {

  private final Service service;
  private final Object lock = new Object();
  private volatile Object component;

  public ServiceComponentManager(Service service) {
    this.service = service;
  }

  @Override
  public Object generatedComponent() {
    // Double-checked locking on the volatile field builds the component only once, even when
    // several threads ask at the same time.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          Object parent =
              ((GeneratedComponentManager<?>) service.getApplication()).generatedComponent();
          component = ((SubcomponentFactory) parent).createComponent(service);
        }
      }
    }
    return component;
  }
}
