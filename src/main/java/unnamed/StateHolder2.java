package unnamed;

public final class StateHolder2 {
    public final Provider2 payload;
    public StateHolder2(Provider2 provider2) {
        this.payload = provider2;
    }
}
