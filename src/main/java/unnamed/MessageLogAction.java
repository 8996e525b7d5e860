package unnamed;

/** Deferred logMessage call: replays its arguments on the Logger2 passed to accept. */
final class MessageLogAction implements LogAction {
  private final String message;
  private final Throwable cause;

  public MessageLogAction(String message, Throwable cause) {
    this.message = message;
    this.cause = cause;
  }

  @Override
  public final void accept(Object logger) {
    ((Logger2) logger).logMessage(message, cause);
  }
}
