package unnamed;

/** Builds a {@link pmi}; the metric is off unless {@link #b} turns it on. */
public final class pmh {
  private boolean enabled;

  public pmh b(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public pmi a() {
    return new pmi(enabled);
  }
}
