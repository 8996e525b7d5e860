/*
 * Cancels one posted notification, picked by tag and id, through the notification manager held by
 * the given DialerNotificationManagerCompat when applied as a function step; the input is ignored.
 */
package unnamed;

public final class CancelNotificationTask implements Function {

    private final DialerNotificationManagerCompat notifier;
    private final String tag;
    private final int id;

    public CancelNotificationTask(DialerNotificationManagerCompat notifier, String tag, int id) {
        this.notifier = notifier;
        this.tag = tag;
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        notifier.notificationManager.cancel(tag, id);
        return null;
    }
}
