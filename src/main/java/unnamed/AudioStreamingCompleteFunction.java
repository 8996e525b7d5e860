package unnamed;

/** After the audio stream to the speech recognizer ended: the recognizer no longer listens. */
final class AudioStreamingCompleteFunction implements Function {
  private final SodaSpeechRecognizer recognizer;

  public AudioStreamingCompleteFunction(SodaSpeechRecognizer recognizer) {
    this.recognizer = recognizer;
  }

  @Override
  public final Object apply(Object input) {
    recognizer.started = false;
    LogBuilder logBuilder = SodaSpeechRecognizer.LOGGER.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer",
        "startSpeechRecognition",
        160,
        "SodaSpeechRecognizer.java");
    logBuilder.log("Audio streaming complete");
    return null;
  }
}
