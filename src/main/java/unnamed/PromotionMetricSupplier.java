package unnamed;

/** Makes the growth kit's counter of promotions, keyed by package name and promotion type. */
final class PromotionMetricSupplier implements Lazy {
  private final GrowthKitMetrics metrics;

  public PromotionMetricSupplier(GrowthKitMetrics metrics) {
    this.metrics = metrics;
  }

  @Override
  public final Object get() {
    Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/promotion_count", MetricField.ofString("package_name"), MetricField.ofString("promotion_type"));
    metric.init();
    return metric;
  }
}
