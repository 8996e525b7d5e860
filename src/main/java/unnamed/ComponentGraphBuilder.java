package unnamed;

/** Collects what one call's producer graph is built from: the call's component and the graph's id. */
public final class ComponentGraphBuilder {
  public final CallComponent sourceProvider;
  public Integer graphId;

  public ComponentGraphBuilder(CallComponent sourceProvider) {
    this.sourceProvider = sourceProvider;
  }
}
