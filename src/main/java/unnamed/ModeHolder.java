package unnamed;

public final class ModeHolder {
    public final uzm payload;
    public ModeHolder(uzm provider2) {
        this.payload = provider2;
    }
}
