/*
 * Returns the array of currently active notifications from the notifier's notification manager
 * when applied as a function step; the input is ignored.
 */
package unnamed;

public final class GetActiveNotificationsTask implements Function {

    private final DialerNotificationManagerCompat notifier;

    public GetActiveNotificationsTask(DialerNotificationManagerCompat notifier) {
        this.notifier = notifier;
    }

    @Override
    public final Object apply(Object obj) {
        return notifier.notificationManager.getActiveNotifications();
    }
}
