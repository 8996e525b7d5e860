package unnamed;

/** Passes a service's lifecycle events to the service's registry {@link #a}. */
public class ac {
  public final ActivityComponentCallbacks a;

  public ac(LifecycleOwner service) {
    this.a = new ActivityComponentCallbacks(service);
  }

  public void a(LifecycleEvent event) {
    a.handleLifecycleEvent(event);
  }
}
