package unnamed;

public final class ModeHolder {
    public final Provider2 payload;
    public ModeHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
