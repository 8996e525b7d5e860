package unnamed;

public final class VideoHolder {
    public final uzm payload;
    public VideoHolder(uzm provider2) {
        this.payload = provider2;
    }
}
