package unnamed;

/** Builds a {@link pps}; timers are off and unsampled unless set. */
public final class ppr {
  private boolean enabled;
  private int sampleRatePerSecond;

  public ppr c(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public ppr b(int sampleRatePerSecond) {
    this.sampleRatePerSecond = sampleRatePerSecond;
    return this;
  }

  public pps a() {
    return new pps(enabled, sampleRatePerSecond);
  }
}
