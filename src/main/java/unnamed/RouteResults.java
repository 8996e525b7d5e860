package unnamed;

/** Stock {@link RouteResult}s. */
public final class RouteResults {
  private RouteResults() {}

  /** The result of a request no handler could resolve: nothing is started. */
  public static RouteResult defaultResult() {
    return RouteResult.none();
  }
}
