/*
 * Creates and initializes the network library counter on the given metrics' registry, labelled by
 * package name, network library and status. recordEventWithTriple bumps it.
 */
package unnamed;

final class NetworkLibraryCountSupplier implements Lazy {
    private final GrowthKitMetrics metrics;

    public NetworkLibraryCountSupplier(GrowthKitMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object get() {
        Counter metric = this.metrics.streamz.newCounter("/client_streamz/android_growthkit/network_library_count", MetricField.ofString("package_name"), MetricField.ofString("network_library"), MetricField.ofString("status"));
        metric.init();
        return metric;
    }
}
