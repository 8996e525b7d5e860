/*
 * Hands every caller the same CallScreenComponent, which is built from the holder on the first
 * request.
 */
package unnamed;

/** Builds the application's singleton component once, from the application it is given. */
public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {

  private final ApplicationHolder applicationHolder;
  private final Object lock = new Object();
  private volatile Object component;

  public ApplicationComponentManager(ApplicationHolder applicationHolder) {
    this.applicationHolder = applicationHolder;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        // The check is repeated under the lock so two threads that both saw null build only one
        // component; the field is volatile so other threads see the built one.
        if (component == null) {
          component = new CallScreenComponent(applicationHolder);
        }
      }
    }
    return component;
  }
}
