package unnamed;

/** Entry point of the voicemail download code into the application component. */
public interface VoicemailDownloadEntryPoint {}
