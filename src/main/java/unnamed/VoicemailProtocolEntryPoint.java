package unnamed;

/** Entry point of the voicemail protocol code into the application component. */
public interface VoicemailProtocolEntryPoint {}
