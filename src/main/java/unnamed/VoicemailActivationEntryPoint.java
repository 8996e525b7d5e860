package unnamed;

/** Entry point of the voicemail activation code into the application component. */
public interface VoicemailActivationEntryPoint {}
