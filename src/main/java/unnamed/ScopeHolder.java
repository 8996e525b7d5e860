package unnamed;

public final class ScopeHolder {
    public final Provider2 payload;
    public ScopeHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
