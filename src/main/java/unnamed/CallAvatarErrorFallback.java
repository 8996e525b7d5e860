package unnamed;

/**
 * Turns a failed assistant playback into an empty result: the error is logged and the call flow
 * goes on.
 */
final class CallAvatarErrorFallback implements Function {
  private final ForkedIncomingCallFlowManager manager;

  public CallAvatarErrorFallback(ForkedIncomingCallFlowManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object error) {
    LogBuilder logBuilder = ForkedIncomingCallFlowManager.logger.atWarning();
    logBuilder.withCause((Throwable) error);
    logBuilder.withInjectedLogSite(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
        "catchPlaybackError",
        0,
        "ForkedIncomingCallFlowManager.java");
    logBuilder.log("playback failed");
    return null;
  }
}
