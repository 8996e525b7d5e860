package unnamed;

/**
 * Provides the shared bindings of one call's producer graph by id: 0 the executor that the
 * producers compute on, 1 the producers' monitor factory, 3 the strings that the display name is
 * formatted with, 4 whether the in-call UI shows (the notification state reads it). A provider is made once per id and kept by the graph.
 */
final class GraphSwitchingProvider implements BindingProvider {
  private final ComponentGraph graph;
  private final int id;

  GraphSwitchingProvider(ComponentGraph graph, int id) {
    this.graph = graph;
    this.id = id;
  }

  @Override
  public Object a() {
    switch (id) {
      case 0:
        return graph.callComponent.screenComponent.lightweightExecutor();
      case 1:
        // No production monitor is bound for the call graph: the producers run unmonitored.
        return null;
      case 3:
        return new VerifiedCallStrings(graph.callComponent.screenComponent.contextHolder.context);
      case 4:
        return new UiFlagAccessor(graph.callComponent.screenComponent.newInCallUiCore());
      default:
        throw new AssertionError(id);
    }
  }
}
