package unnamed;

public final class ImageHolder {
    public final Provider2 payload;
    public ImageHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
