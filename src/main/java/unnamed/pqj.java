package unnamed;

/**
 * A performance metrics configuration (SwitchingProvider id 52): whether this kind of metric is
 * recorded. Made with {@link pqi}.
 */
public final class pqj {
  public final boolean enabled;

  pqj(boolean enabled) {
    this.enabled = enabled;
  }

  public static pqi c() {
    return new pqi();
  }
}
