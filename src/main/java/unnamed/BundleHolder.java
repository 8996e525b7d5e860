package unnamed;

public final class BundleHolder {
    public final uzm payload;
    public BundleHolder(uzm provider2) {
        this.payload = provider2;
    }
}
