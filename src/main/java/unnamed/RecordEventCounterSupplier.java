package unnamed;

/** Makes the growth kit's counter of recorded events, keyed by event and package name. */
final class RecordEventCounterSupplier implements Lazy {
  private final GrowthKitMetrics metrics;

  public RecordEventCounterSupplier(GrowthKitMetrics metrics) {
    this.metrics = metrics;
  }

  @Override
  public final Object get() {
    Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/record_event_count", MetricField.ofString("event"), MetricField.ofString("package_name"));
    metric.init();
    return metric;
  }
}
