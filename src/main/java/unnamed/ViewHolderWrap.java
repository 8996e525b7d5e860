package unnamed;

public final class ViewHolderWrap {
    public final uzm payload;
    public ViewHolderWrap(uzm provider2) {
        this.payload = provider2;
    }
}
