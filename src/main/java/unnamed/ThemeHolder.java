package unnamed;

public final class ThemeHolder {
    public final Provider2 payload;
    public ThemeHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
