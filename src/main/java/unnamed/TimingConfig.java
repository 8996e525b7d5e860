package unnamed;

public final class TimingConfig {
  public final TimeSource clock;
  public final long stopThreshold;
  public final long startThreshold;

  public TimingConfig(TimeSource clock, Provider2 longProducer, Provider2 longProducer2) {
    this.clock = clock;
    // Both thresholds are read once, stop first and then start. Later provider changes are not
    // seen.
    this.stopThreshold = ((Long) longProducer.get()).longValue();
    this.startThreshold = ((Long) longProducer2.get()).longValue();
  }
}
