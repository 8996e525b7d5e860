package unnamed;

public final class RouteHolder {
    public final uzm payload;
    public RouteHolder(uzm provider2) {
        this.payload = provider2;
    }
}
