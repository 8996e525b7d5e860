package unnamed;

public final class SlotHolder {
    public final uzm payload;
    public SlotHolder(uzm provider2) {
        this.payload = provider2;
    }
}
