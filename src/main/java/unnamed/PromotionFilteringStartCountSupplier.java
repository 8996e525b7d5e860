/*
 * Creates and initializes the promotion filtering start counter on the given metrics' registry,
 * labelled only by package name. GrowthKitMetrics exposes it as a public field.
 */
package unnamed;

final class PromotionFilteringStartCountSupplier implements Lazy {
    private final GrowthKitMetrics metrics;

    public PromotionFilteringStartCountSupplier(GrowthKitMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object get() {
        Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/promotion_filtering_start_count", MetricField.ofString("package_name"));
        metric.init();
        return metric;
    }
}
