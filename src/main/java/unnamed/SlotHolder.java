package unnamed;

public final class SlotHolder {
    public final Provider2 payload;
    public SlotHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
