/*
 * Creates and initializes the event queue time event metric on the given metrics' registry when
 * get() is called. The metric has a package name string field and three boolean fields.
 */
package unnamed;

final class EventQueueTimeSupplier implements Lazy {
    private final GrowthKitMetrics metrics;

    public EventQueueTimeSupplier(GrowthKitMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object get() {
        EventMetric dist = this.metrics.streamz.newEventMetric("/client_streamz/android_growthkit/event_queue_time", MetricField.ofString("package_name"), MetricField.ofBoolean("cache_enabled"), MetricField.ofBoolean("optimized_flow"), MetricField.ofBoolean("promo_shown"));
        dist.init();
        return dist;
    }
}
