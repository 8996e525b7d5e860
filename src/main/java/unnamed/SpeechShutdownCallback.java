/*
 * Async step that ignores its input and returns the future from shutting down the flow's audio
 * player.
 */
package unnamed;

final class SpeechShutdownCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;

  public SpeechShutdownCallback(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;

    return forkedIncomingCallFlowManager.audioPlayer.shutdown();
  }
}
