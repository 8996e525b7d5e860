package unnamed;

/** Entry point of the voicemail error code into the application component. */
public interface VoicemailErrorEntryPoint {}
