package unnamed;

public final class TokenHolder {
    public final uzm payload;
    public TokenHolder(uzm provider2) {
        this.payload = provider2;
    }
}
