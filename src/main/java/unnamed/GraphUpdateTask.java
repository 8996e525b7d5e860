/*
 * Rebuilds the primary graph on the propagator's executor: it asks the call registry for the
 * primary call scope, builds a fresh graph from it, stores it in InCallGraphHolder and notifies
 * every update listener.
 */
package unnamed;

import java.util.Optional;

/** Creates and sets a new primary graph, and notifies listeners */
final class GraphUpdateTask implements Runnable {
  private final UpdatePropagatorCallback callback;

  public GraphUpdateTask(UpdatePropagatorCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    InCallUpdatePropagatorImpl propagator = callback.propagator;
    // The flag is cleared before the rebuild, so a propagate whose future completes while this
    // task runs schedules another task instead of being dropped.
    propagator.updateScheduled = false;
    InCallGraphHolder graphHolder = propagator.graphHolder;
    Optional<ComponentHolder> primary =
        ((CallRegistry) graphHolder.callScopesProvider.get()).getPrimaryCallScope();

    Optional<InCallGraph> graph = primary.map(CallToGraphFunction.instance);
    graphHolder.graph.set(graph);
    graphHolder.updateListenersProvider.getFeatures().forEach(UpdateListener::onUpdate);
  }
}
