/*
 * Creates and initializes the event processing latency event metric on the given metrics' registry
 * when get() is called. The metric has one package name string field and three boolean fields.
 */
package unnamed;

final class EventProcessingLatencySupplier implements Lazy {
    private final GrowthKitMetrics metrics;

    public EventProcessingLatencySupplier(GrowthKitMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object get() {
        EventMetric dist = this.metrics.streamz.newEventMetric("/client_streamz/android_growthkit/event_processing_latency", MetricField.ofString("package_name"), MetricField.ofBoolean("cache_enabled"), MetricField.ofBoolean("optimized_flow"), MetricField.ofBoolean("promo_shown"));
        dist.init();
        return dist;
    }
}
