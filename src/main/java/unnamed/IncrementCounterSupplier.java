package unnamed;

/** Makes the growth kit's counter of repeated events, keyed by package name and event. */
final class IncrementCounterSupplier implements Lazy {
  private final GrowthKitMetrics metrics;

  public IncrementCounterSupplier(GrowthKitMetrics metrics) {
    this.metrics = metrics;
  }

  @Override
  public final Object get() {
    Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/increment_count", MetricField.ofString("package_name"), MetricField.ofString("repeated"));
    metric.init();
    return metric;
  }
}
