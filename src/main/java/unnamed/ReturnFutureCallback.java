package unnamed;

/**
 * Ignores its input and returns the captured future, sequencing it after the previous step.
 */
final class ReturnFutureCallback implements sqc {

  private final sss future;

  public ReturnFutureCallback(sss future) {
    this.future = future;
  }

  @Override
  public final sss a(Object input) {
    sss future2 = future;

    sgt ignored = ForkedIncomingCallFlowManager.logger;
    return future2;
  }
}
