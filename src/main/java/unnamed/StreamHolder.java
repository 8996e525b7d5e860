package unnamed;

public final class StreamHolder {
    public final Provider2 payload;
    public StreamHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
