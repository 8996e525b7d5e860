package unnamed;

import android.telecom.Call;

/**
 * Follows one incoming call from the moment telecom adds it until the call list has it: begun when
 * the call arrives, marked ready when it is handed to the call list (possibly after the blocked
 * number check). The call's DialerCall keeps it as its callRecord, the record of the call's times.
 */
public final class CallAddedTracker {
  private Call call;
  private long beginMillis = -1;
  private long readyMillis = -1;
  /** Elapsed realtime when the call's notification was first shown; -1 until then. */
  public long connectedTimeMillis = -1;
  /** The time that came with the call's pending outgoing call; -1 until it is set. */
  public long timestamp = -1;
  /**
   * The times of the call's timeline that the call event reports as differences, and the flags
   * that choose which differences it reports; -1 and false until set.
   */
  public long createdMillis = -1;
  public long dialedMillis = -1;
  public long connectedMillis = -1;
  public long ringingMillis = -1;
  public long endedMillis = -1;
  public long holdMillis = -1;
  public long resumedMillis = -1;
  public long disconnectedMillis = -1;
  public long lastMillis = -1;
  public boolean isMissed;
  public boolean hasAnswered;
  public boolean isHighlighted;

  public synchronized void attachCall(Call call) {
    this.call = call;
  }

  public synchronized void begin() {
    beginMillis = android.os.SystemClock.elapsedRealtime();
    readyMillis = -1;
  }

  public synchronized void markReady() {
    readyMillis = android.os.SystemClock.elapsedRealtime();
  }

  /** {@link #markReady()} under the name the block-check timeout uses. */
  public void complete() {
    markReady();
  }

  /** Whether the tracked call reached the call list. */
  public synchronized boolean isReady() {
    return readyMillis >= 0;
  }

  /** Milliseconds from {@code startMillis} to {@code endMillis}, or -1 while either is unset. */
  public static long differenceMillis(long startMillis, long endMillis) {
    return startMillis < 0 || endMillis < 0 ? -1 : endMillis - startMillis;
  }

  /** Milliseconds from begin() to markReady(), or -1 while either is missing. */
  public synchronized long getAddLatencyMillis() {
    return beginMillis < 0 || readyMillis < 0 ? -1 : readyMillis - beginMillis;
  }
}
