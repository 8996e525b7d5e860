/*
 * Clock plus two thresholds read once at construction from their providers; SlowCallTracer
 * compares elapsed times with them.
 */
package unnamed;

public final class TimingConfig {
  public final TimeSource clock;
  public final long stopThreshold;
  public final long startThreshold;

  public TimingConfig(TimeSource clock, BindingProvider longProducer, BindingProvider longProducer2) {
    this.clock = clock;
    this.stopThreshold = ((Long) longProducer.a()).longValue();
    this.startThreshold = ((Long) longProducer2.a()).longValue();
  }
}
