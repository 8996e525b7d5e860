package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import java.util.ArrayList;
import java.util.List;

/**
 * The notification channels of new voicemails: one channel ("phone_voicemail") on a device with
 * one SIM, and one channel per SIM account otherwise, named after the account.
 */
public final class VoicemailChannelUtils {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/notification/channel/VoicemailChannelUtils");

  private static final String GLOBAL_VOICEMAIL_CHANNEL_ID = "phone_voicemail";
  private static final String PER_ACCOUNT_VOICEMAIL_CHANNEL_ID_PREFIX = "phone_voicemail_account_";

  private VoicemailChannelUtils() {}

  /** The ids of every voicemail channel that the device should have now. */
  public static List<String> getAllChannelIds(Context context) {
    List<String> ids = new ArrayList<>();
    if (isSingleSimDevice(context)) {
      ids.add(GLOBAL_VOICEMAIL_CHANNEL_ID);
    } else {
      for (PhoneAccountHandle handle : getSimAccounts(context)) {
        ids.add(getChannelIdForAccount(handle));
      }
    }
    return ids;
  }

  /** Creates every voicemail channel that the device should have now. */
  public static void createAllChannels(Context context) {
    if (isSingleSimDevice(context)) {
      createChannel(context, GLOBAL_VOICEMAIL_CHANNEL_ID, context.getText(R.string.new_voicemail));
    } else {
      for (PhoneAccountHandle handle : getSimAccounts(context)) {
        createVoicemailChannelForAccount(context, handle);
      }
    }
  }

  /** Whether the device has at most one SIM account. */
  public static boolean isSingleSimDevice(Context context) {
    return getSimAccounts(context).size() <= 1;
  }

  /** Whether the account stands for a SIM subscription. */
  public static boolean isSimAccount(Context context, PhoneAccountHandle handle) {
    PhoneAccount account = PhoneAccountUtils.getPhoneAccount(context, handle);
    return account != null && account.hasCapabilities(PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION);
  }

  public static String getChannelIdForAccount(PhoneAccountHandle handle) {
    return PER_ACCOUNT_VOICEMAIL_CHANNEL_ID_PREFIX + handle.getId();
  }

  /** Creates the account's voicemail channel, named after the account's label. */
  public static void createVoicemailChannelForAccount(Context context, PhoneAccountHandle handle) {
    PhoneAccount account = PhoneAccountUtils.getPhoneAccount(context, handle);
    CharSequence name =
        account != null && account.getLabel() != null
            ? account.getLabel()
            : context.getText(R.string.new_voicemail);
    createChannel(context, getChannelIdForAccount(handle), name);
  }

  private static void createChannel(Context context, String id, CharSequence name) {
    NotificationChannel channel =
        new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    channel.setShowBadge(true);
    channel.enableLights(true);
    context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
  }

  private static List<PhoneAccountHandle> getSimAccounts(Context context) {
    List<PhoneAccountHandle> accounts = new ArrayList<>();
    TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
    if (telecomManager == null) {
      return accounts;
    }
    for (PhoneAccountHandle handle : PhoneAccountUtils.getCallCapablePhoneAccounts(context)) {
      if (isSimAccount(context, handle)) {
        accounts.add(handle);
      }
    }
    return accounts;
  }
}
