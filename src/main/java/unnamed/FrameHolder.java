package unnamed;

public final class FrameHolder {
    public final Provider2 payload;
    public FrameHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
