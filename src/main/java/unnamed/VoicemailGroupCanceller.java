/*
 * Function applied to the array of active notifications that cancels, by tag and ID, each
 * notification whose group equals VisualVoicemailGroup. The group summary is cancelled as well,
 * since flags are not checked.
 */
package unnamed;

import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

/** Cancels every notification in the visual voicemail group. */
public final class VoicemailGroupCanceller implements Function {
  private final DialerNotificationManagerCompat compat;

  public VoicemailGroupCanceller(DialerNotificationManagerCompat compat) {
    this.compat = compat;
  }

  @Override
  public final Object apply(Object arg0) {
    DialerNotificationManagerCompat compat = this.compat;
    StatusBarNotification[] notifications = (StatusBarNotification[]) arg0;
    for (StatusBarNotification notification : notifications) {
      if (TextUtils.equals(
          "VisualVoicemailGroup", notification.getNotification().getGroup())) {
        compat.notificationManager.cancel(notification.getTag(), notification.getId());
      }
    }
    // Returns null because the step yields no value.
    return null;
  }
}
