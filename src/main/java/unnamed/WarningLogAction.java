/*
 * Holds a warning's category, source, message and cause from construction, then forwards all four
 * unchanged to the logger given to accept.
 */
package unnamed;

/** Deferred logWarning call: replays its arguments on the Logger2 passed to accept. */
final class WarningLogAction implements LogAction {
  private final DownloadLogCategory category;
  private final JobStats source;
  private final String message;
  private final Throwable cause;

  public WarningLogAction(DownloadLogCategory category, JobStats source, String message, Throwable cause) {
    this.category = category;
    this.source = source;
    this.message = message;
    this.cause = cause;
  }

  /**
   * The Object argument is cast to Logger2, so any other kind of logger throws ClassCastException.
   */
  @Override
  public final void accept(Object logger) {
    ((Logger2) logger).logWarning(this.category, this.source, this.message, this.cause);
  }
}
