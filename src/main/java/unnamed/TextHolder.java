package unnamed;

public final class TextHolder {
    public final uzm payload;
    public TextHolder(uzm provider2) {
        this.payload = provider2;
    }
}
