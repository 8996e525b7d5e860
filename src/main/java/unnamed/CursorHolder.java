package unnamed;

public final class CursorHolder {
    public final uzm payload;
    public CursorHolder(uzm provider2) {
        this.payload = provider2;
    }
}
