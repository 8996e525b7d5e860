package unnamed;

public final class LoaderHolder {
    public final Provider2 payload;
    public LoaderHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
