package unnamed;

/** Logs that the workers were enqueued on startup. */
final class StartupEnqueueCallback implements Function2 {
  static final Function2 INSTANCE =
      new StartupEnqueueCallback();

  private StartupEnqueueCallback() {}

  @Override
  public final Object apply(Object arg0) {
    Logger4 log = (Logger4) WorkerStartupListener.LOGGER.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/businessvoice/control/worker/WorkerStartupListener",
        "",
        69,
        "WorkerStartupListener.java");
    log.log("Enqueued workers on startup.");
    return null;
  }
}
