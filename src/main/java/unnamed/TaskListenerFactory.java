package unnamed;

/** Creates a {@link TaskListener} for a graph. */
public interface TaskListenerFactory {
  /**
   * Called once per produce() call that finds a primary graph.
   */
  TaskListener createListener(InCallGraph component);
}
