package unnamed;

public final class NetworkRequestFactory implements uzm {
    private final uzm delegate;

    public NetworkRequestFactory(uzm delegate) {
        this.delegate = delegate;
    }

    @Override
    public final MetricOptions a() {
        uzm delegate = this.delegate;
        // Every call builds a new MetricOptions around the same delegate.
        return new MetricOptions(delegate);
    }
}
