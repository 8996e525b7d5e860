/*
 * Supplies the NotificationActionReceiver that handles notification button broadcasts.
 */
package unnamed;

public interface NotificationReceiverProvider {
  public NotificationActionReceiver getNotificationReceiver();
}
