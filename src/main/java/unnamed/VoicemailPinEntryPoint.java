package unnamed;

/** Entry point of the voicemail pin code into the application component. */
public interface VoicemailPinEntryPoint {}
