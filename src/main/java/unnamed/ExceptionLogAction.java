package unnamed;

/** Deferred logException call: replays the cause on the Logger2 passed to accept. */
final class ExceptionLogAction implements LogAction {
  private final Throwable cause;

  public ExceptionLogAction(Throwable cause) {
    this.cause = cause;
  }

  @Override
  public final void accept(Object logger) {
    ((Logger2) logger).logException(this.cause);
  }
}
