/*
 * Turns a synthesis PlaybackSetupException into a failed FileRetrievalException that names the key
 * and keeps the original exception as its cause.
 */
package unnamed;

final class GenerationFailureMapper implements AsyncFunction<PlaybackSetupException, SynthesisResult> {
  private final AudioMessageKey key;

  public GenerationFailureMapper(AudioMessageKey key) {
    this.key = key;
  }

  @Override
  public final ListenableFuture<SynthesisResult> apply(PlaybackSetupException e) {
    AudioMessageKey message = key;
    return Futures.immediateFailedFuture(
      new FileRetrievalException(
        String.format("Failed to generate file '%s'", message),
        e,
        message));
  }
}
