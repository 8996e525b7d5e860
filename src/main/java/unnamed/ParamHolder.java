package unnamed;

public final class ParamHolder {
    public final uzm payload;
    public ParamHolder(uzm provider2) {
        this.payload = provider2;
    }
}
