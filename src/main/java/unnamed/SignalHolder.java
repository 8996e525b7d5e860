package unnamed;

public final class SignalHolder {
    public final Provider2 payload;
    public SignalHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
