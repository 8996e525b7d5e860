package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;

/** Puts the spam statuses loaded from the database into the spam list cache. */
final class CacheWriteCallable implements Callable {
  private final ImmutableMap statuses;

  public CacheWriteCallable(ImmutableMap statuses) {
    this.statuses = statuses;
  }

  @Override
  public final Object call() {
    for (Object entry : statuses.entrySet()) {
      Map.Entry status = (Map.Entry) entry;
      SpamListCache.put((String) status.getKey(), (InAppSpamStatus) status.getValue());
    }
    return null;
  }
}
