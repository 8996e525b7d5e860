package unnamed;

public final class ResultHolder2 {
    public final uzm payload;
    public ResultHolder2(uzm provider2) {
        this.payload = provider2;
    }
}
