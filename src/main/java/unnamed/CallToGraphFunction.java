package unnamed;

import java.util.function.Function;

/** Creates a new graph for the given call scope. */
final class CallToGraphFunction implements Function<ComponentHolder, InCallGraph> {
  static final Function<ComponentHolder, InCallGraph> instance = new CallToGraphFunction();

  private CallToGraphFunction() {}

  @Override
  public final InCallGraph apply(ComponentHolder input) {
    // Builds a new graph on every call, so each primary update gets a new graph id.
    return input.get(GraphFactoryProvider.class).getGraphFactory().createGraph();
  }
}
