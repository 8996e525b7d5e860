/*
 * Builds a new graph on each call and tags it with the next id from a counter shared by everyone
 * who holds the same GraphIdCounter.
 */
package unnamed;

/** creates {@link InCallGraph} */
public final class InCallGraphFactory {
  private final ComponentGraphBuilder graphBuilder;
  private final GraphIdCounter idCounter;

  public InCallGraphFactory(ComponentGraphBuilder graphBuilde, GraphIdCounter idCounte) {
    this.graphBuilder = graphBuilde;
    this.idCounter = idCounte;
  }

  public final InCallGraph createGraph() {
    ComponentGraphBuilder builder = this.graphBuilder;
    // incrementAndGet on a counter starting at 0 gives ids 1, 2, 3 across calls; each id
    // overwrites the previous one in the shared builder before the graph is built.
    builder.graphId = idCounter.idCounter.incrementAndGet();
    NullChecks.checkSet(builder.graphId, Integer.class);
    return new ComponentGraph(builder.sourceProvider, builder.graphId);
  }
}
