/*
 * Captures the arguments of an error log call. When accepted, it replays them into logError on the
 * given object, cast to Logger2.
 */
package unnamed;

final class ErrorLogAction implements LogAction {
  private final JobStats source;
  private final String message;
  private final Throwable cause;

  public ErrorLogAction(JobStats stats, String message, Throwable cause) {
    this.source = stats;
    this.message = message;
    this.cause = cause;
  }

  @Override
  public final void accept(Object logger) {
    ((Logger2) logger).logError(this.source, this.message, this.cause);
  }
}
