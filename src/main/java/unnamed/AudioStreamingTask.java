package unnamed;

/**
 * Streams the call audio to the speech recognizer: opens the audio stream, then pumps it into the
 * recognizer's channel until recognition stops. The future is done when the stream is closed.
 */
final class AudioStreamingTask implements AsyncCallable {
  private final SodaSpeechRecognizer recognizer;

  public AudioStreamingTask(SodaSpeechRecognizer recognizer) {
    this.recognizer = recognizer;
  }

  @Override
  public final ListenableFuture call() {
    return FutureTransforms.transform(
        Futures.submit(new AudioStreamOpener(recognizer), recognizer.backgroundExecutor),
        new AudioStreamPump(recognizer),
        recognizer.backgroundExecutor);
  }
}
