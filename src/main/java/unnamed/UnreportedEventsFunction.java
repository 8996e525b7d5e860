package unnamed;

import java.util.Map;

/**
 * Reads the verified-call events that were not yet reported out of the reporting store's
 * content, keyed as the store keeps them; content that holds no events gives an empty map.
 */
final class UnreportedEventsFunction implements Function<Object, Object> {
  static final UnreportedEventsFunction INSTANCE = new UnreportedEventsFunction();

  private UnreportedEventsFunction() {}

  @Override
  public Object apply(Object storeContent) {
    if (storeContent instanceof Map) {
      return ImmutableMap.copyOf((Map) storeContent);
    }
    return ImmutableMap.of();
  }
}
