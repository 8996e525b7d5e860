package unnamed;

final class ListenerFailureHandler implements sry {

  final RPlusUplinkMuteController task;

  public ListenerFailureHandler(RPlusUplinkMuteController task) {
    this.task = task;
  }

  @Override
  public void a(Throwable error) {
    // Every parked callback fails with the same error. The list is then cleared so none completes
    // twice.
    task.pendingCallbacks.forEach(new ErrorForwarder(error));
    task.pendingCallbacks.clear();
  }

  @Override
  public void b(Object result) {}
}
