package unnamed;

public final class AudioHolder {
    public final uzm payload;
    public AudioHolder(uzm provider2) {
        this.payload = provider2;
    }
}
