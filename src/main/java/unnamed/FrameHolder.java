package unnamed;

public final class FrameHolder {
    public final uzm payload;
    public FrameHolder(uzm provider2) {
        this.payload = provider2;
    }
}
