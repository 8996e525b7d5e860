/*
 * Tracks active UI locks as named handles and signals the change notifier under DEBUG_TAG when the
 * set goes from empty to non-empty; InCallUiLock.release signals the change back to empty.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InCallUiLockRegistry {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/incall/lock/InCallUiLockRegistry");
  public static final ContentKey DEBUG_TAG = ContentKey.of("InCallUiLock");
  /**
   * Locks are the map keys; this shared object is the placeholder value, so the map acts as a
   * concurrent set.
   */
  private static final Object LOCK_SENTINEL = new Object();
  public final ContentChangeNotifier futures;
  public final Map locks = new ConcurrentHashMap();

  public InCallUiLockRegistry(ContentChangeNotifier futures) {
    this.futures = futures;
  }

  public final InCallUiLock acquire(String name) {
    InCallUiLock lock = new InCallUiLock(this, name);
    // Sampled before inserting, so the notice fires only when this call took the map from empty to
    // one lock.
    boolean hasLocks = hasLocks();
    LogBuilder acquiringLog = (LogBuilder) LOGGER.atDebug();
    acquiringLog.withLogSite("com/android/dialer/incall/lock/InCallUiLockRegistry", "acquire", 34, "InCallUiLockRegistry.java");
    acquiringLog.log("acquiring %s", lock);
    this.locks.put(lock, LOCK_SENTINEL);
    if (!hasLocks) {
      LogBuilder firstLockLog = (LogBuilder) LOGGER.atDebug();
      firstLockLog.withLogSite("com/android/dialer/incall/lock/InCallUiLockRegistry", "acquire", 37, "InCallUiLockRegistry.java");
      firstLockLog.log("first lock acquired.");
      this.futures.notifyChange(Futures.immediateFuture(null), DEBUG_TAG);
    }
    return lock;
  }

  public final boolean hasLocks() {
    return !this.locks.isEmpty();
  }
}
