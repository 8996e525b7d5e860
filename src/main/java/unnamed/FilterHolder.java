package unnamed;

public final class FilterHolder {
    public final uzm payload;
    public FilterHolder(uzm provider2) {
        this.payload = provider2;
    }
}
