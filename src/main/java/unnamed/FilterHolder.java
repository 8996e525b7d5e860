package unnamed;

public final class FilterHolder {
    public final Provider2 payload;
    public FilterHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
