package unnamed;

public final class TextHolder {
    public final Provider2 payload;
    public TextHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
