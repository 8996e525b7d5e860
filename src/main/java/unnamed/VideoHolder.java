package unnamed;

public final class VideoHolder {
    public final Provider2 payload;
    public VideoHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
