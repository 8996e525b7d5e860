package unnamed;

/**
 * A performance metrics configuration (SwitchingProvider id 41): whether this kind of metric is
 * recorded. Made with {@link pmo}.
 */
public final class pmp {
  public final boolean enabled;

  pmp(boolean enabled) {
    this.enabled = enabled;
  }

  public static pmo c() {
    return new pmo();
  }
}
