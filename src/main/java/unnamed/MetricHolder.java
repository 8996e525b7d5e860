package unnamed;

public final class MetricHolder {
    public final uzm payload;
    public MetricHolder(uzm provider2) {
        this.payload = provider2;
    }
}
