package unnamed;

public final class ScopeHolder {
    public final uzm payload;
    public ScopeHolder(uzm provider2) {
        this.payload = provider2;
    }
}
