/*
 * Turns the tee's stop result into the audio check's outcome. Ordinal 0 logs success and completes
 * with null. Ordinals 1 and 2 log an error and then, like any other ordinal, throw a
 * RuntimeException.
 */
package unnamed;

final class ProcessorResultChecker implements Function {
  static final Function INSTANCE = new ProcessorResultChecker();

  private ProcessorResultChecker() {}

  @Override
  public final Object apply(Object obj) {
    AudioTeeStopResult stopped = (AudioTeeStopResult) obj;
    AudioTeeStopResult expected = AudioTeeStopResult.STOPPED;

    // Switching on ordinal ties this check to the enum's declaration order, so reordering
    // AudioTeeStopResult changes which result counts as success.
    switch (stopped.ordinal()) {
      case 0: {
        LogBuilder logBuilder = (LogBuilder) SelfCheckProcessor.LOG.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckProcessor", "lambda$detectAudioOnCall$18", 304, "SelfCheckProcessor.java");
        logBuilder.log("Code received. Success");
        return null;
      }
      case 1:
      case 2: {
        LogBuilder logBuilder = (LogBuilder) SelfCheckProcessor.LOG.atSevere();
        logBuilder.withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckProcessor", "lambda$detectAudioOnCall$18", 309, "SelfCheckProcessor.java");
        logBuilder.log("code not received. Error");
      }
      // fall through
      default:
        throw new RuntimeException("Error running self check. Could not intercept call audio");
    }
  }
}
