package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * The start time cached for a call the first time it is seen: the current wall time when the call
 * has an id, none when it has not.
 */
final class StartTimeLookupFunction implements Function<Object, Object> {
  private final CachedCallInfo cachedCallInfo;
  private final Optional uniqueCallId;

  public StartTimeLookupFunction(CachedCallInfo cachedCallInfo, Optional uniqueCallId) {
    this.cachedCallInfo = cachedCallInfo;
    this.uniqueCallId = uniqueCallId;
  }

  @Override
  public Object apply(Object key) {
    return uniqueCallId.isPresent() ? Optional.of(System.currentTimeMillis()) : Optional.empty();
  }
}
