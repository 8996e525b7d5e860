package unnamed;

public final class CacheHolder {
    public final uzm payload;
    public CacheHolder(uzm provider2) {
        this.payload = provider2;
    }
}
