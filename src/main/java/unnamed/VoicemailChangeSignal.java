package unnamed;

/** The content key under which a change of the voicemail accounts is announced. */
public final class VoicemailChangeSignal {
  public static final ContentKey KEY = ContentKey.of("voicemail_accounts");

  private VoicemailChangeSignal() {}
}
