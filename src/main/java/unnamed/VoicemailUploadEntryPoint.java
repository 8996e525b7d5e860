package unnamed;

/** Entry point of the voicemail upload code into the application component. */
public interface VoicemailUploadEntryPoint {}
