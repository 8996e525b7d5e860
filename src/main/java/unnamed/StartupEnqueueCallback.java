/*
 * Transform applied after the startup enqueue succeeds. It ignores its input, logs one info line
 * through WorkerStartupListener's logger and returns null. One shared instance is used.
 */
package unnamed;

/** Logs that the workers were enqueued on startup. */
final class StartupEnqueueCallback implements Function {
  static final Function INSTANCE =
      new StartupEnqueueCallback();

  private StartupEnqueueCallback() {}

  @Override
  public final Object apply(Object arg0) {
    LogBuilder log = (LogBuilder) WorkerStartupListener.LOGGER.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/businessvoice/control/worker/WorkerStartupListener",
        "",
        69,
        "WorkerStartupListener.java");
    log.log("Enqueued workers on startup.");
    return null;
  }
}
