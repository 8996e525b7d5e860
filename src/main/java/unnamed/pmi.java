package unnamed;

/**
 * A performance metrics configuration (SwitchingProvider id 50): whether this kind of metric is
 * recorded. Made with {@link pmh}.
 */
public final class pmi {
  public final boolean enabled;

  pmi(boolean enabled) {
    this.enabled = enabled;
  }

  public static pmh c() {
    return new pmh();
  }
}
