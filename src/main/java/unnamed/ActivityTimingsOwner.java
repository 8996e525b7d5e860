package unnamed;

/**
 * The app start-up timings: when the first and the latest later activity were created, started
 * and resumed, when the first frame was drawn, and whether the timings are ready to report.
 */
public final class ActivityTimingsOwner {
  public static final ActivityTimingsOwner INSTANCE = new ActivityTimingsOwner();

  public final ActivityTimings firstTimings = new ActivityTimings();
  public final ActivityTimings subsequentTimings = new ActivityTimings();
  public final TimingFlags flags = new TimingFlags();
  /** Elapsed-realtime millis of the first draw; 0 until it is recorded. */
  public volatile long firstDrawTime;
  /** True once the first activity's creation time is known. */
  public volatile boolean ready;

  private ActivityTimingsOwner() {}
}
