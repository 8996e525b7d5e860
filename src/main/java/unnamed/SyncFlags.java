package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * The sync job's flags, at their defaults since no flag server is read: retries on, a daily
 * period and minimum interval, a 30 second backoff, and scheduling at startup.
 */
public final class SyncFlags {
  public static final Supplier<SyncFlags> INSTANCE = SyncFlags::new;

  private SyncFlags() {}

  /** Whether sync calls go through the retryer. */
  public static boolean isEnabled() {
    return true;
  }

  public static long periodMillis() {
    return TimeUnit.DAYS.toMillis(1);
  }

  public static long backoffMillis() {
    return TimeUnit.SECONDS.toMillis(30);
  }

  /** The least time between two syncs at startup. */
  public long minSyncIntervalMillis() {
    return TimeUnit.DAYS.toMillis(1);
  }

  public boolean autoScheduleEnabled() {
    return true;
  }
}
