package unnamed;

/**
 * A performance metrics configuration (SwitchingProvider id 49): whether this kind of metric is
 * recorded. Made with {@link pow}.
 */
public final class pox {
  public final boolean enabled;

  pox(boolean enabled) {
    this.enabled = enabled;
  }

  public static pow c() {
    return new pow();
  }
}
