package unnamed;

/**
 * Stand-in for the text-to-speech engine that voices Call Screen's spoken messages (a device and
 * cloud speech engine, not rebuilt here): it sets up at once, offers no voices, and every
 * synthesis fails, so only messages already stored as audio files can be played.
 */
public final class DeviceSpeechSynthesizer implements SpeechSynthesizer {

  @Override
  public ListenableFuture initialize(ListeningExecutorService executor) {
    return Futures.immediateFuture(null);
  }

  @Override
  public ListenableFuture synthesize() {
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("No speech engine on this device"));
  }

  @Override
  public ImmutableList getVoices() {
    return ImmutableList.of();
  }
}
