package unnamed;

public final class CursorHolder {
    public final Provider2 payload;
    public CursorHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
