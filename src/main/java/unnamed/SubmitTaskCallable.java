package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

/**
 * Handles telephony's legacy voicemail notification intent for one account (the carrier's count of
 * waiting voicemails): a count of zero removes the account's notification, any other count shows
 * it, unless the device is still in direct boot, visual voicemail serves the account, or the user
 * dismissed it and this is only a refresh.
 */
final class SubmitTaskCallable implements Callable {
  /** Id of the legacy voicemail notification; the tag tells the accounts apart. */
  static final int NOTIFICATION_ID = 1;

  private final LegacyVoicemailNotificationReceiver receiver;
  private final Intent intent;

  SubmitTaskCallable(LegacyVoicemailNotificationReceiver receiver, Intent intent) {
    this.receiver = receiver;
    this.intent = intent;
  }

  @Override
  public final Object call() {
    LegacyVoicemailNotificationReceiver receiver = this.receiver;
    Context context = receiver.context;
    LogBuilder log = LegacyVoicemailNotificationReceiver.LEGACY_VOICEMAIL_LOG_TAG.atInfo();
    if (receiver.voicemailNotifier.isDirectBoot()) {
      log.log("in direct boot, not showing the legacy voicemail notification");
      return null;
    }
    PhoneAccountHandle handle =
        intent.getParcelableExtra(TelephonyManager.EXTRA_PHONE_ACCOUNT_HANDLE);
    if (handle == null) {
      log.log("no phone account in the legacy voicemail intent");
      return null;
    }
    String tag = LegacyVoicemailNotifier.getTag(context, handle);
    int count = intent.getIntExtra(TelephonyManager.EXTRA_NOTIFICATION_COUNT, -1);
    if (count == 0) {
      log.log("no voicemail waiting, removing the notification");
      NotificationHelper.cancelNotification(context, tag, NOTIFICATION_ID);
      receiver.setDismissed(handle, false);
      return null;
    }
    if (receiver.voicemailStatusHelper.isEnabled(context, handle)) {
      log.log("visual voicemail serves this account, no legacy notification");
      return null;
    }
    if (intent.getBooleanExtra(TelephonyManager.EXTRA_IS_REFRESH, false)
        && receiver.createPrefsHelper(handle).getBoolean("legacy_voicemail_dismissed", false)) {
      log.log("notification dismissed, ignoring the refresh");
      return null;
    }
    String number = intent.getStringExtra(TelephonyManager.EXTRA_VOICEMAIL_NUMBER);
    PendingIntent callVoicemail = intent.getParcelableExtra(TelephonyManager.EXTRA_CALL_VOICEMAIL_INTENT);
    PendingIntent settings =
        intent.getParcelableExtra(TelephonyManager.EXTRA_LAUNCH_VOICEMAIL_SETTINGS_INTENT);
    Notification.Builder builder =
        new Notification.Builder(context, NotificationChannelManager.getChannelId(context, handle))
            .setSmallIcon(R.drawable.ic_voicemail)
            .setContentTitle(context.getString(R.string.new_voicemail))
            .setContentIntent(callVoicemail != null ? callVoicemail : settings)
            .setAutoCancel(true);
    if (count > 1) {
      builder.setNumber(count);
    }
    if (number != null) {
      builder.setContentText(number);
    }
    NotificationHelper.postNotification(context, tag, NOTIFICATION_ID, builder.build());
    receiver.setDismissed(handle, false);
    return null;
  }
}
