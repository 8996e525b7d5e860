package unnamed;

/**
 * A component's producer monitor, handed to producers by their monitor provider: each producer
 * asks it for the ExecutionMonitor of its own run.
 */
public abstract class MonitorFactory {

  public abstract ExecutionMonitor createTrace(LogTags token);
}
