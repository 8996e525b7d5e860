package unnamed;

public final class LoaderHolder {
    public final uzm payload;
    public LoaderHolder(uzm provider2) {
        this.payload = provider2;
    }
}
