package unnamed;

/** Entry point of the voicemail config code into the application component. */
public interface VoicemailConfigEntryPoint {}
