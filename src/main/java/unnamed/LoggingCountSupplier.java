/*
 * Creates and initializes the logging counter on the given metrics' registry, labelled by package
 * name, which_log and status. GrowthKitMetrics.logClearcut bumps it.
 */
package unnamed;

final class LoggingCountSupplier implements Lazy {
    private final GrowthKitMetrics metrics;

    public LoggingCountSupplier(GrowthKitMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object get() {
        Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/logging_count", MetricField.ofString("package_name"), MetricField.ofString("which_log"), MetricField.ofString("status"));
        metric.init();
        return metric;
    }
}
