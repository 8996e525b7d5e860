package unnamed;

/** Entry point of the voicemail task code into the application component. */
public interface VoicemailTaskEntryPoint {}
