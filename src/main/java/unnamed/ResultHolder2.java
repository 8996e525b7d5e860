package unnamed;

public final class ResultHolder2 {
    public final Provider2 payload;
    public ResultHolder2(Provider2 provider2) {
        this.payload = provider2;
    }
}
