package unnamed;

public final class BundleHolder {
    public final Provider2 payload;
    public BundleHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
