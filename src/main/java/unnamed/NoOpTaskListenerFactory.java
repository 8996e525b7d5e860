/*
 * Shared stateless factory that ignores the graph and returns a fresh no-op listener each time;
 * createWithDefault in InCallContentProducerFactory uses it.
 */
package unnamed;

/** Creates a {@link NoOpTaskListener} for each graph. */
public final class NoOpTaskListenerFactory implements TaskListenerFactory {
  public static final TaskListenerFactory instance = new NoOpTaskListenerFactory();

  private NoOpTaskListenerFactory() {}

  @Override
  public final TaskListener createListener(InCallGraph graph) {
    return new NoOpTaskListener();
  }
}
