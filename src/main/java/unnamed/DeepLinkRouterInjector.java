package unnamed;

/** Injects the deep link router of an activity. */
public interface DeepLinkRouterInjector {
}
