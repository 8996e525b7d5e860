package unnamed;

public final class ParamHolder {
    public final Provider2 payload;
    public ParamHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
