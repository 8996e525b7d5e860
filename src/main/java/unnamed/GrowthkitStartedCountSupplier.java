/*
 * Creates and initializes the growthkit started counter on the given metrics' registry, labelled
 * by package name and status. GrowthKitMetrics.incrementCounterByPair bumps it.
 */
package unnamed;

final class GrowthkitStartedCountSupplier implements Lazy {
    private final GrowthKitMetrics metrics;

    public GrowthkitStartedCountSupplier(GrowthKitMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object get() {
        Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/growthkit_started_count", MetricField.ofString("package_name"), MetricField.ofString("status"));
        metric.init();
        return metric;
    }
}
