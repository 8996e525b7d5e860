package unnamed;

public final class PanelHolder {
    public final Provider2 payload;
    public PanelHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
