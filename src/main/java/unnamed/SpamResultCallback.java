package unnamed;

/** Records the outcome of the spam server call: result 2 for success, 3 for failure. */
final class SpamResultCallback implements FutureCallback {
  private final PatronusSpam checker;

  SpamResultCallback(PatronusSpam checker) {
    this.checker = checker;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    checker.jobRecorder.recordResult(PatronusSpam.RPC_EVENT, 3);
  }

  @Override
  public final void onSuccess(Object object) {
    checker.jobRecorder.recordResult(PatronusSpam.RPC_EVENT, 2);
  }
}
