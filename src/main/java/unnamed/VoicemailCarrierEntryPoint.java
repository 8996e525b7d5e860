package unnamed;

/** Entry point of the voicemail carrier code into the application component. */
public interface VoicemailCarrierEntryPoint {}
