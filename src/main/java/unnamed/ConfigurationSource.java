package unnamed;

/** Settings of a metric service: whether it is on and how many metrics it sends at once. */
public interface ConfigurationSource {
  int getMaxBatchSize();

  /** 1 default, 2 disabled, 3 enabled. */
  int getEnablement();
}
