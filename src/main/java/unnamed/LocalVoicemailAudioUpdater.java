package unnamed;

/** Stores a voicemail's audio in the voicemail provider; its log is shared with the transcription task it schedules. */
public final class LocalVoicemailAudioUpdater {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/voicemail/impl/LocalVoicemailAudioUpdater");

  private LocalVoicemailAudioUpdater() {}
}
