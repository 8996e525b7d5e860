package unnamed;

public final class LayerHolder {
    public final uzm payload;
    public LayerHolder(uzm provider2) {
        this.payload = provider2;
    }
}
