package unnamed;

/** The state of a Verizon (VVM3) visual voicemail account. */
public final class Vvm3Status {
  private Vvm3Status() {}

  /**
   * Whether a sync must wait: a VVM3 account syncs only while both of its channels work and its
   * mailbox is set up (no negative configuration state, such as an unset PIN).
   */
  public static boolean isSyncBlocked(VoicemailAccount account) {
    return account.dataChannelState != 0
        || account.notificationChannelState != 0
        || account.configurationState < 0;
  }
}
