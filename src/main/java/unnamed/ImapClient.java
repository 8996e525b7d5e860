package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import java.util.concurrent.ExecutionException;

/**
 * Edits an account's visual voicemail status, as the system's voicemail status table keeps it:
 * the states of its configuration, its data channel and its notification channel. The states set
 * are written together by {@link #apply()}, through the app's voicemail status data service (to its
 * dual SIM store while that is on); a state not set is left as it is. The quota is not written: a
 * new account's status keeps it unknown (-1), as the table's row does.
 */
public final class ImapClient {
  private static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/VoicemailStatus");

  private final Context context;
  public final PhoneAccountHandle phoneAccountHandle;
  private MessageBuilder values = newValues();

  static {
    // The status's layout is hidden; these are the presence bits that the status service reads, so
    // that merging a write into a stored status copies a state set to 0 and keeps a stored quota.
    MessageSchema.presenceBit(VoicemailStatus.class, "configurationState", 0x10);
    MessageSchema.presenceBit(VoicemailStatus.class, "dataChannelState", 0x20);
    MessageSchema.presenceBit(VoicemailStatus.class, "notificationChannelState", 0x40);
    MessageSchema.presenceBit(VoicemailStatus.class, "quotaOccupied", 0x80);
    MessageSchema.presenceBit(VoicemailStatus.class, "quotaTotal", 0x100);
  }

  public ImapClient(Context context, PhoneAccountHandle phoneAccountHandle) {
    this.context = context;
    this.phoneAccountHandle = phoneAccountHandle;
  }

  public ImapClient setConfigurationState(int state) {
    ((VoicemailStatus) values.instance).bitField |= 0x10;
    ((VoicemailStatus) values.instance).configurationState = state;
    return this;
  }

  public ImapClient setDataChannelState(int state) {
    ((VoicemailStatus) values.instance).bitField |= 0x20;
    ((VoicemailStatus) values.instance).dataChannelState = state;
    return this;
  }

  public ImapClient setNotificationChannelState(int state) {
    ((VoicemailStatus) values.instance).bitField |= 0x40;
    ((VoicemailStatus) values.instance).notificationChannelState = state;
    return this;
  }

  /** A status that sets nothing yet, its quota unknown. */
  private static MessageBuilder newValues() {
    MessageBuilder values = VoicemailStatus.DEFAULT_INSTANCE.newBuilder();
    ((VoicemailStatus) values.instance).quotaOccupied = -1;
    ((VoicemailStatus) values.instance).quotaTotal = -1;
    return values;
  }

  /** Writes the states set since the last write; returns whether the table took them. */
  public boolean apply() {
    if (phoneAccountHandle == null) {
      return false;
    }
    VoicemailStatus written = (VoicemailStatus) values.instance;
    values = newValues();
    written.bitField |= 0x1 | 0x4 | 0x8;
    written.sourcePackage = context.getPackageName();
    written.phoneAccountComponentName = phoneAccountHandle.getComponentName().flattenToString();
    written.phoneAccountId = phoneAccountHandle.getId();
    try {
      AppComponent.get(context).voicemailStatusDataService().insertStatus(written).get();
      return true;
    } catch (ExecutionException | InterruptedException e) {
      LogBuilder log = LOG.atSevere();
      log.withCause(e);
      log.log("could not write the voicemail status");
      return false;
    }
  }
}
