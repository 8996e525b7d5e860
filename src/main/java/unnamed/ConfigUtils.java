package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;

/** Gives the visual voicemail configuration of a phone account. */
public final class ConfigUtils {
  private ConfigUtils() {}

  /** The account's carrier configuration, which also says how to reach its IMAP server. */
  public static ImapClient getImapClient(Context context, PhoneAccountHandle phoneAccountHandle) {
    return new ImapClient(context, phoneAccountHandle);
  }
}
