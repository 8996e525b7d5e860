package unnamed;

public final class StreamHolder {
    public final uzm payload;
    public StreamHolder(uzm provider2) {
        this.payload = provider2;
    }
}
