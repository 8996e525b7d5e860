package unnamed;

public final class PanelHolder {
    public final uzm payload;
    public PanelHolder(uzm provider2) {
        this.payload = provider2;
    }
}
