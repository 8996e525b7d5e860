/*
 * Exposes a single accessor for a LegacyNotificationBroadcastReceiver instance.
 */
package unnamed;

public interface HasCallDetails {
  LegacyNotificationBroadcastReceiver intentHandler();

}
