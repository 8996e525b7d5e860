package unnamed;

/** Logs the verified call feature's records (such as the verified number stats) to analytics. */
public final class VerifiedCallLogger {
  /** The analytics client of the verified call log source. */
  public final ClearcutEventLogger client;

  public VerifiedCallLogger(ClearcutEventLogger client) {
    this.client = client;
  }
}
