package unnamed;

public final class ViewHolderWrap {
    public final Provider2 payload;
    public ViewHolderWrap(Provider2 provider2) {
        this.payload = provider2;
    }
}
