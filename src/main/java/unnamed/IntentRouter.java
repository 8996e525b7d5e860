package unnamed;

/** Picks the handler of a deep link request. */
public interface IntentRouter {
  RouteHandler route(RouteRequest request);
}
