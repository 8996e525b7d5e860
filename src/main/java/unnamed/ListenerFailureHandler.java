/*
 * When the observed future fails, it fails every pending completer of the R+ uplink controller and
 * then empties the list, so none of them is completed twice.
 */
package unnamed;

final class ListenerFailureHandler implements FutureCallback {

  final RPlusUplinkMuteController task;

  public ListenerFailureHandler(RPlusUplinkMuteController task) {
    this.task = task;
  }

  @Override
  public void onFailure(Throwable error) {
    task.pendingCallbacks.forEach(new ErrorForwarder(error));
    task.pendingCallbacks.clear();
  }

  @Override
  public void onSuccess(Object result) {}
}
