package unnamed;

/** Gives the router of an activity's deep links. */
public interface DeepLinkRouterProvider {
  DeepLinkRouter getDeepLinkRouter();
}
