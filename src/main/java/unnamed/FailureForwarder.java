package unnamed;

/**
 * Success is ignored because MuteStateCheck completes the callback itself. Only a failure is
 * forwarded.
 */
final class FailureForwarder implements sry {

  final aan callback;

  public FailureForwarder(aan completer) {
    this.callback = completer;
  }

  @Override
  public void a(Throwable t) {
    callback.c(t);
  }

  @Override
  public void b(Object result) {}
}
