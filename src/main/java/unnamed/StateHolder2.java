package unnamed;

public final class StateHolder2 {
    public final uzm payload;
    public StateHolder2(uzm provider2) {
        this.payload = provider2;
    }
}
