package unnamed;

public final class PolicyHolder {
    public final Provider2 payload;
    public PolicyHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
