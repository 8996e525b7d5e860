package unnamed;

/** Builds a {@link pmp}; the metric is off unless {@link #b} turns it on. */
public final class pmo {
  private boolean enabled;

  public pmo b(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public pmp a() {
    return new pmp(enabled);
  }
}
