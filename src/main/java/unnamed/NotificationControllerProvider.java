/*
 * Exposes the StatusBarNotificationConfig from which NotificationActionReceiver reads its action
 * providers.
 */
package unnamed;

public interface NotificationControllerProvider {
  public StatusBarNotificationConfig getConfig();
}
