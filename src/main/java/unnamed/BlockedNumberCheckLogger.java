/*
 * A single stateless Runnable that logs an info message saying a blocked-number check completed,
 * tagged with a fixed log site on FilteredNumberAsyncQueryHandler's logger.
 */
package unnamed;

final class BlockedNumberCheckLogger implements Runnable {
  static final Runnable INSTANCE = new BlockedNumberCheckLogger();

  private BlockedNumberCheckLogger() {}

  @Override
  public final void run() {
    LogBuilder logBuilder = (LogBuilder) FilteredNumberAsyncQueryHandler.logger.atInfo();
    logBuilder.withLogSite("com/android/dialer/blocking/FilteredNumberAsyncQueryHandler", "lambda$getBlockedNumberDatabaseId$1", 214, "FilteredNumberAsyncQueryHandler.java");
    logBuilder.log("checking blocked number - completed");
  }
}
