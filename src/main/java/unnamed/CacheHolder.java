package unnamed;

public final class CacheHolder {
    public final Provider2 payload;
    public CacheHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
