package unnamed;

public final class EventHolder {
    public final Provider2 payload;
    public EventHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
