package unnamed;

/** Creates the MonitorFactory for a component's producers. */
public abstract class MonitorProvider {

  public abstract MonitorFactory createRecorder(Object component);
}
