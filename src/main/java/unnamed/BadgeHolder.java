package unnamed;

public final class BadgeHolder {
    public final Provider2 payload;
    public BadgeHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
