package unnamed;

/** Entry point of the voicemail archive code into the application component. */
public interface VoicemailArchiveEntryPoint {}
