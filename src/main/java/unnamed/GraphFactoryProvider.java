package unnamed;

/** Exposes the graph factory of a call scope. */
public interface GraphFactoryProvider {
  /**
   * Looked up on a call scope to build the graphs for that call.
   */
  InCallGraphFactory getGraphFactory();
}
