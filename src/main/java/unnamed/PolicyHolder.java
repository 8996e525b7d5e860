package unnamed;

public final class PolicyHolder {
    public final uzm payload;
    public PolicyHolder(uzm provider2) {
        this.payload = provider2;
    }
}
