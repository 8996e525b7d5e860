package unnamed;

/** Entry point of the voicemail status code into the application component. */
public interface VoicemailStatusEntryPoint {}
