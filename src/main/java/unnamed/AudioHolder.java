package unnamed;

public final class AudioHolder {
    public final Provider2 payload;
    public AudioHolder(Provider2 provider2) {
        this.payload = provider2;
    }
}
