package unnamed;

public final class EventHolder {
    public final uzm payload;
    public EventHolder(uzm provider2) {
        this.payload = provider2;
    }
}
