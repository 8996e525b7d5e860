/*
 * Shared state between GraphUpdateTask, which writes the graph and notifies the listeners, and
 * InCallContentProducer, which reads the graph through getGraph.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

/** Holds references to the primary call's graph state */
public final class InCallGraphHolder {
  /**
   * Starts empty and stays empty until a rebuild finds a primary call scope; an empty value means
   * there is no primary call.
   */
  public final AtomicReference<Optional<InCallGraph>> graph =
      new AtomicReference<Optional<InCallGraph>>(Optional.empty());

  /**
   * GraphUpdateTask casts the value this provider gives to CallRegistry.
   */
  public final BindingProvider callScopesProvider;
  public final FeatureSetProvider<UpdateListener> updateListenersProvider;

  public InCallGraphHolder(
      BindingProvider callScopesProvide,
      FeatureSetProvider updateListenersProvi) {
    this.callScopesProvider = callScopesProvide;
    this.updateListenersProvider = updateListenersProvi;
  }

  public final Optional<InCallGraph> getGraph() {
    return graph.get();
  }
}
