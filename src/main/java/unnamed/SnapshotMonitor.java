package unnamed;

import android.os.SystemClock;
import java.util.HashMap;
import java.util.Map;

/** Tracks named resource snapshots (battery, memory) of a call screen session: when each started. */
public final class SnapshotMonitor {
  private final Map<NetworkUrlSanitizer, Long> startTimes = new HashMap<>();

  /** Starts tracking under the key; a key already tracked keeps its start. */
  public synchronized void startTracking(NetworkUrlSanitizer key) {
    startTimes.putIfAbsent(key, SystemClock.elapsedRealtime());
  }

  /** Stops tracking the key; returns how long it was tracked (ms), or -1 when it was not. */
  public synchronized long stopTracking(NetworkUrlSanitizer key) {
    Long start = startTimes.remove(key);
    return start == null ? -1 : SystemClock.elapsedRealtime() - start;
  }

  public synchronized boolean isTracking(NetworkUrlSanitizer key) {
    return startTimes.containsKey(key);
  }
}
