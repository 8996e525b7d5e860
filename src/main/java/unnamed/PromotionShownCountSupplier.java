/*
 * Creates and initializes the promotion shown counter on the given metrics' registry, labelled by
 * package name and promotion type. GrowthKitMetrics exposes it as a public field.
 */
package unnamed;

final class PromotionShownCountSupplier implements Lazy {
    private final GrowthKitMetrics metrics;

    public PromotionShownCountSupplier(GrowthKitMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object get() {
        Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/promotion_shown_count", MetricField.ofString("package_name"), MetricField.ofString("promotion_type"));
        metric.init();
        return metric;
    }
}
