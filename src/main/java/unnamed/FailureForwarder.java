/*
 * Copies a future's failure into a Completer. Success is ignored because MuteStateCheck completes
 * or queues that completer itself.
 */
package unnamed;

final class FailureForwarder implements FutureCallback {

  final Completer callback;

  public FailureForwarder(Completer completer) {
    this.callback = completer;
  }

  @Override
  public void onFailure(Throwable t) {
    callback.setException(t);
  }

  @Override
  public void onSuccess(Object result) {}
}
