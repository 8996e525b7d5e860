package unnamed;

public final class ImageHolder {
    public final uzm payload;
    public ImageHolder(uzm provider2) {
        this.payload = provider2;
    }
}
