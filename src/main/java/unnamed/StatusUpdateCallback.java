/*
 * Callback attached to a status update that clears the notifier's started flag when the update
 * ends and runs one deferred refresh if one was requested meanwhile. Success also bumps the
 * notifier's counter; failure is logged with its cause.
 */
package unnamed;

/** Logs failures and runs a pending status update once the current one finishes. */
final class StatusUpdateCallback implements FutureCallback {

  final StatusBarNotifier notifier;

  public StatusUpdateCallback(StatusBarNotifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public void onFailure(Throwable failure) {
    Logger5 LOG = StatusBarNotifier.LOG;
    LogBuilder logBuilder = (LogBuilder) LOG.atWarning();
    logBuilder.withCause(failure);
    logBuilder.withInjectedLogSite(
        "com/android/dialer/incall/statusbarnotification/ui/StatusBarNotifier$1",
        "onFailure", 102, "StatusBarNotifier.java");
    logBuilder.log("failed updating model and notification");
    // Clearing started before taking pendingRefresh lets the onUpdate call below begin a new
    // update, and getAndSet(false) consumes the request so it runs at most once here.
    notifier.started.set(false);
    if (notifier.pendingRefresh.getAndSet(false)) {
      notifier.onUpdate();
    }
  }

  @Override
  public void onSuccess(Object output) {
    // Only successful updates are counted; failures leave counter unchanged.
    notifier.counter.incrementAndGet();
    notifier.started.set(false);
    if (notifier.pendingRefresh.getAndSet(false)) {
      notifier.onUpdate();
    }
  }
}
