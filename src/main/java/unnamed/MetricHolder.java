package unnamed;

public final class MetricHolder {
    public final Provider2 payload;
    public MetricHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
