package unnamed;

public final class ThemeHolder {
    public final uzm payload;
    public ThemeHolder(uzm provider2) {
        this.payload = provider2;
    }
}
