/*
 * Completes a call's pre-call tasks through the owner's finishPreCallTasks when the future
 * succeeds or fails; on failure the cause is then logged as a warning.
 */
package unnamed;

final class PreCallTaskCallback implements FutureCallback<Void> {
    final LegacyNotificationBroadcastReceiver owner;
    final DialerCall call;
    final AudioRoute2 preCallTasks;

    public PreCallTaskCallback(LegacyNotificationBroadcastReceiver owner, DialerCall call, AudioRoute2 preCallTasks) {
        this.owner = owner;
        this.call = call;
        this.preCallTasks = preCallTasks;
    }

    @Override
    public final void onSuccess(Void unused) {
        owner.finishPreCallTasks(call, preCallTasks);
    }

    @Override
    public final void onFailure(Throwable e) {
        // Runs before the warning, so the call goes on even when the tasks failed.
        owner.finishPreCallTasks(call, preCallTasks);
        LegacyNotificationBroadcastReceiver.LOG.atWarning()
                .withCause(e)
                .withInjectedLogSite("com/android/incallui/LegacyNotificationBroadcastReceiver$1", "onFailure", 304,
                        "LegacyNotificationBroadcastReceiver.java")
                .log("failed to successfully complete pre call tasks");
    }
}
