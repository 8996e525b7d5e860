package unnamed;

/** Builds a {@link pox}; the metric is off unless {@link #b} turns it on. */
public final class pow {
  private boolean enabled;

  public pow b(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public pox a() {
    return new pox(enabled);
  }
}
