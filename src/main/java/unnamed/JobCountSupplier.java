/*
 * Creates and initializes the job counter on the given metrics' registry, labelled by package
 * name, job tag and status. incrementCounterByTriple bumps it.
 */
package unnamed;

final class JobCountSupplier implements Lazy {
    private final GrowthKitMetrics metrics;

    public JobCountSupplier(GrowthKitMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object get() {
        Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/job_count", MetricField.ofString("package_name"), MetricField.ofString("job_tag"), MetricField.ofString("status"));
        metric.init();
        return metric;
    }
}
