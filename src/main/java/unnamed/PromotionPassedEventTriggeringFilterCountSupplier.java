/*
 * Creates and initializes the counter for promotions passing the event triggering filter on the
 * given metrics' registry, labelled only by package name. GrowthKitMetrics exposes it publicly.
 */
package unnamed;

final class PromotionPassedEventTriggeringFilterCountSupplier implements Lazy {
    private final GrowthKitMetrics metrics;

    public PromotionPassedEventTriggeringFilterCountSupplier(GrowthKitMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object get() {
        Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/promotion_passed_event_triggering_filter_count", MetricField.ofString("package_name"));
        metric.init();
        return metric;
    }
}
