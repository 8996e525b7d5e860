package unnamed;

public final class SignalHolder {
    public final uzm payload;
    public SignalHolder(uzm provider2) {
        this.payload = provider2;
    }
}
