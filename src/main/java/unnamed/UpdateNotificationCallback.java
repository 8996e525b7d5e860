/*
 * Function bound to one notifier and one call. It ignores its input, rebuilds and sends that
 * call's notification against the CallList singleton, and returns null.
 */
package unnamed;

final class UpdateNotificationCallback implements Function {
    private final LegacyStatusBarNotifier notifier;
    private final DialerCall call;

    public UpdateNotificationCallback(LegacyStatusBarNotifier legacyStatusBarNotifier, DialerCall call) {
        this.notifier = legacyStatusBarNotifier;
        this.call = call;
    }

    @Override
    public final Object apply(Object value) {
        LegacyStatusBarNotifier notifier = this.notifier;
        DialerCall call = this.call;
        notifier.buildAndSendNotification(CallList.getInstance(), call);
        return null;
    }
}
