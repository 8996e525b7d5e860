/*
 * Picks the channel ID for a voicemail notification on Android O and later. A single-SIM device
 * uses the shared voicemail channel. On multi-SIM devices, a missing or non-SIM account falls back
 * to the default channel. A SIM account gets its own channel, which is created on demand when the
 * NotificationManager does not have it.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.telecom.PhoneAccountHandle;

/** Looks up the notification channel for voicemail notifications. */
@Deprecated
public final class NotificationChannelManager {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/notification/channel/NotificationChannelManager");

  /** Returns the channel to be used for voicemail notifications for {@code accountHandle}. */
  public static String getChannelId(Context context, PhoneAccountHandle accountHandle) {
    // Calling before O fails the state check, since channels do not exist there.
    Checks.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    Checks.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);

    // The single-SIM test runs first, so a null account on a single-SIM device still gets
    // phone_voicemail.
    if (VoicemailChannelUtils.isSingleSimDevice(context)) {
      return "phone_voicemail";
    }

    if (accountHandle == null) {
      VoicemailChannelUtils.logger
          .atInfo()
          .X(
              "com/android/dialer/notification/channel/VoicemailChannelUtils",
              "getChannelId",
              96,
              "VoicemailChannelUtils.java")
          .q("no phone account on a multi-SIM device, using default channel");
      return "phone_default";
    }

    if (!VoicemailChannelUtils.isSimAccount(context, accountHandle)) {
      VoicemailChannelUtils.logger
          .atInfo()
          .X(
              "com/android/dialer/notification/channel/VoicemailChannelUtils",
              "getChannelId",
              102,
              "VoicemailChannelUtils.java")
          .q("phone account is not for a SIM, using default channel");
      return "phone_default";
    }

    String channelId = VoicemailChannelUtils.getChannelIdForAccount(accountHandle);
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(NotificationManager.class);
    // A missing per-account channel, for example after a SIM change, is created before its ID is
    // returned.
    if (notificationManager.getNotificationChannel(channelId) == null) {
      VoicemailChannelUtils.logger
          .atInfo()
          .X(
              "com/android/dialer/notification/channel/VoicemailChannelUtils",
              "getChannelId",
              109,
              "VoicemailChannelUtils.java")
          .q("voicemail channel not found for phone account (possible SIM swap?), creating a new one");
      VoicemailChannelUtils.createVoicemailChannelForAccount(context, accountHandle);
    }
    return channelId;
  }
}
