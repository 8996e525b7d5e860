package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.VoicemailContract;
import android.telecom.PhoneAccountHandle;

/**
 * Edits an account's visual voicemail status, as the system's voicemail status table keeps it:
 * the states of its configuration, its data channel and its notification channel. The states set
 * are written together by {@link #apply()}; a state not set is left as it is.
 */
public final class ImapClient {
  private static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/VoicemailStatus");

  private final Context context;
  public final PhoneAccountHandle phoneAccountHandle;
  private ContentValues values = new ContentValues();

  public ImapClient(Context context, PhoneAccountHandle phoneAccountHandle) {
    this.context = context;
    this.phoneAccountHandle = phoneAccountHandle;
  }

  public ImapClient setConfigurationState(int state) {
    values.put(VoicemailContract.Status.CONFIGURATION_STATE, state);
    return this;
  }

  public ImapClient setDataChannelState(int state) {
    values.put(VoicemailContract.Status.DATA_CHANNEL_STATE, state);
    return this;
  }

  public ImapClient setNotificationChannelState(int state) {
    values.put(VoicemailContract.Status.NOTIFICATION_CHANNEL_STATE, state);
    return this;
  }

  /** Writes the states set since the last write; returns whether the table took them. */
  public boolean apply() {
    if (phoneAccountHandle == null) {
      return false;
    }
    ContentValues written = values;
    values = new ContentValues();
    written.put(
        VoicemailContract.Status.PHONE_ACCOUNT_COMPONENT_NAME,
        phoneAccountHandle.getComponentName().flattenToString());
    written.put(VoicemailContract.Status.PHONE_ACCOUNT_ID, phoneAccountHandle.getId());
    Uri statusUri = VoicemailContract.Status.buildSourceUri(context.getPackageName());
    try {
      context.getContentResolver().insert(statusUri, written);
      return true;
    } catch (IllegalArgumentException | SecurityException e) {
      LogBuilder log = LOG.atSevere();
      log.withCause(e);
      log.log("could not write the voicemail status");
      return false;
    }
  }
}
