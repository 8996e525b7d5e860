package unnamed;

/**
 * The timer metrics configuration (SwitchingProvider id 43): whether timers are recorded, and how
 * many timer samples a second are kept. Made with {@link ppr}.
 */
public final class pps {
  public final boolean enabled;
  public final int sampleRatePerSecond;

  pps(boolean enabled, int sampleRatePerSecond) {
    this.enabled = enabled;
    this.sampleRatePerSecond = sampleRatePerSecond;
  }

  public static ppr c() {
    return new ppr();
  }
}
