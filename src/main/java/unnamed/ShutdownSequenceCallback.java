package unnamed;

/**
 * Pause step that ignores its input and hands the captured shutdown future to
 * continueStopSequence, after which the flow is marked paused.
 */
final class ShutdownSequenceCallback implements sqc {

  private final ForkedIncomingCallFlowManager flow;
  private final sss shutdownFuture;

  public ShutdownSequenceCallback(ForkedIncomingCallFlowManager flow, sss shutdownFuture) {
    this.flow = flow;
    this.shutdownFuture = shutdownFuture;
  }

  @Override
  public final sss a(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;
    sss listenableFuture = shutdownFuture;

    sgq logBuilder2 = (sgq) ForkedIncomingCallFlowManager.logger.d();
    logBuilder2.X(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
        "lambda$pause$16",
        480,
        "ForkedIncomingCallFlowManager.java");
    logBuilder2.z("%d:pause():Starting shutdown sequence", forkedIncomingCallFlowManager.instanceId);
    return forkedIncomingCallFlowManager.continueStopSequence(listenableFuture);
  }
}
