package unnamed;

public final class LayerHolder {
    public final Provider2 payload;
    public LayerHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
