/*
 * Async step of the pause path. It ignores its input, logs the start of shutdown with the flow's
 * instance id, and returns the flow's stop sequence run on the future captured at construction, so
 * the chain waits on that sequence.
 */
package unnamed;

final class ShutdownSequenceCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;
  private final ListenableFuture shutdownFuture;

  public ShutdownSequenceCallback(ForkedIncomingCallFlowManager flow, ListenableFuture shutdownFuture) {
    this.flow = flow;
    this.shutdownFuture = shutdownFuture;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;
    ListenableFuture listenableFuture = shutdownFuture;

    LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atInfo();
    logBuilder2.X(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
        "lambda$pause$16",
        480,
        "ForkedIncomingCallFlowManager.java");
    logBuilder2.log("%d:pause():Starting shutdown sequence", forkedIncomingCallFlowManager.instanceId);
    return forkedIncomingCallFlowManager.performStopSequence(listenableFuture);
  }
}
