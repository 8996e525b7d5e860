package unnamed;

/** The voice that spoken messages use: the voice's id and its locale. */
public final class VoiceSelection {
  public final String voiceId;
  public final String locale;

  public VoiceSelection(String voiceId, String locale) {
    this.voiceId = voiceId;
    this.locale = locale;
  }
}
