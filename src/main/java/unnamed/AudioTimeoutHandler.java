/*
 * Fallback for a read timeout in the audio check. It logs at severe level and then always throws a
 * RuntimeException, so the chain still fails, but with a message saying no expected audio arrived.
 */
package unnamed;

final class AudioTimeoutHandler implements Function {
  static final Function INSTANCE = new AudioTimeoutHandler();

  private AudioTimeoutHandler() {}

  @Override
  public final Object apply(Object obj) {
    LogBuilder logBuilder = (LogBuilder) SelfCheckProcessor.LOG.atSevere();
    logBuilder.withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckProcessor", "lambda$detectAudioOnCall$17", 295, "SelfCheckProcessor.java");
    logBuilder.log("Expected audio not detected, test failed");
    throw new RuntimeException("Error intercepting audio from audio call. No expected audio received.");
  }
}
