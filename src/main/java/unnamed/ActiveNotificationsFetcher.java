/*
 * Function step that ignores its Void input and returns the array of active status bar
 * notifications from the manager's NotificationManager, run once channel setup has finished.
 */
package unnamed;

final class ActiveNotificationsFetcher implements Function {
  private final DialerNotificationManagerCompat compat;

  public ActiveNotificationsFetcher(DialerNotificationManagerCompat compat) {
    this.compat = compat;
  }

  @Override
  public final Object apply(Object arg0) {
    DialerNotificationManagerCompat compat = this.compat;
    Void ignored = (Void) arg0;
    return compat.notificationManager.getActiveNotifications();
  }
}
