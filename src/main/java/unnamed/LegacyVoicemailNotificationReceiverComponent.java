/*
 * Exposes the LegacyVoicemailNotificationReceiver instance through a single getter.
 */
package unnamed;

public interface LegacyVoicemailNotificationReceiverComponent {
  LegacyVoicemailNotificationReceiver getLegacyVoicemailNotificationReceiver();
}
