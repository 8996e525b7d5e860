package unnamed;

/** Entry point of the voicemail playback code into the application component. */
public interface VoicemailPlaybackEntryPoint {}
