package unnamed;

public final class TokenHolder {
    public final Provider2 payload;
    public TokenHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
