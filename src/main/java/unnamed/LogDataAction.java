/*
 * Stores a category, job stats, a message and details at construction. When accepted, it forwards
 * them in that order to logData on the given object, which must be a Logger2.
 */
package unnamed;

final class LogDataAction implements LogAction {
  private final DownloadLogCategory category;
  private final JobStats source;
  private final String message;
  private final LogDetails details;

  public LogDataAction(DownloadLogCategory category, JobStats stats, String message, LogDetails details) {
    this.category = category;
    this.source = stats;
    this.message = message;
    this.details = details;
  }

  @Override
  public final void accept(Object logger) {
    DownloadLogCategory category = this.category;
    JobStats source = this.source;
    String message = this.message;
    LogDetails details = this.details;
    ((Logger2) logger).logData(category, source, message, details);
  }
}
