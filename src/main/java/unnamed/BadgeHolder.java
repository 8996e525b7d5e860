package unnamed;

public final class BadgeHolder {
    public final uzm payload;
    public BadgeHolder(uzm provider2) {
        this.payload = provider2;
    }
}
