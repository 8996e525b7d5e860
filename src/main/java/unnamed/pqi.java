package unnamed;

/** Builds a {@link pqj}; the metric is off unless {@link #b} turns it on. */
public final class pqi {
  private boolean enabled;

  public pqi b(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public pqj a() {
    return new pqj(enabled);
  }
}
