package unnamed;

/** Passes a service's lifecycle events to the service's registry {@link #a}. */
public class ServiceLifecycleDispatcher {
  public final ActivityComponentCallbacks a;

  public ServiceLifecycleDispatcher(LifecycleOwner service) {
    this.a = new ActivityComponentCallbacks(service);
  }

  public void a(LifecycleEvent event) {
    a.handleLifecycleEvent(event);
  }
}
