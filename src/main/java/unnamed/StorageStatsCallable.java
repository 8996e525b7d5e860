package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Ends a storage tally of the downloaded file groups, once every file's size is in: logs, per
 * group, its total and downloaded bytes (and the download state of downloaded groups), and the
 * bytes of all files; gives the total.
 */
final class StorageStatsCallable implements Callable<Long> {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/google/android/libraries/mdi/download/internal/logging/StorageLogger");

  private final StorageLogger owner;
  private final Map statsByGroup;
  private final Map stateByGroup;
  private final AtomicLong totalBytes;
  private final int maxAge;

  StorageStatsCallable(
      StorageLogger owner, Map statsByGroup, Map stateByGroup, AtomicLong totalBytes, int maxAge) {
    this.owner = owner;
    this.statsByGroup = statsByGroup;
    this.stateByGroup = stateByGroup;
    this.totalBytes = totalBytes;
    this.maxAge = maxAge;
  }

  @Override
  public Long call() {
    for (Object entry : statsByGroup.entrySet()) {
      Map.Entry group = (Map.Entry) entry;
      StorageStats stats = (StorageStats) group.getValue();
      LOGGER
          .atInfo()
          .log(
              "group %s: %d bytes, %d downloaded, state %s",
              group.getKey(), stats.totalBytes, stats.downloadedBytes, stateByGroup.get(group.getKey()));
    }
    LOGGER.atInfo().log("all groups: %d bytes (max age %d days)", totalBytes.get(), maxAge);
    return totalBytes.get();
  }
}
