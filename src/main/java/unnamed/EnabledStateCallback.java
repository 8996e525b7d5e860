/*
 * Runs once the enabled setting is known. It logs the value and enqueues the listener's
 * disableWorkers spec and, when the value is true, its enableWorkers spec. It returns a future
 * that completes with null after all enqueues succeed.
 */
package unnamed;

/**
 * Always enqueues the first worker set and, when the setting is enabled, the second one as well.
 */
final class EnabledStateCallback implements AsyncFunction {
  private final WorkerStartupListener listener;

  public EnabledStateCallback(WorkerStartupListener listener) {
    this.listener = listener;
  }

  @Override
  public final ListenableFuture apply(Object arg0) {
    WorkerStartupListener listener = this.listener;
    Boolean bool = (Boolean) arg0;
    LogBuilder log = (LogBuilder) WorkerStartupListener.LOGGER.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/businessvoice/control/worker/WorkerStartupListener",
        "",
        54,
        "WorkerStartupListener.java");
    log.log("setting enabled: %s", bool);
    // When the setting is false, an already-completed null future takes the second slot, so the
    // combined future then depends only on the first enqueue.
    return FutureTransforms.whenAllSucceed(
            listener.workerScheduler.enqueue(listener.disableWorkers),
            bool.booleanValue()
                ? listener.workerScheduler.enqueue(listener.enableWorkers)
                : ImmediateFuture.NULL)
        .call(NullCallable.INSTANCE, listener.executor);
  }
}
