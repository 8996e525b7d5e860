package unnamed;

public final class RouteHolder {
    public final Provider2 payload;
    public RouteHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
