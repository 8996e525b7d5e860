package unnamed;

/** Entry point of the voicemail greeting code into the application component. */
public interface VoicemailGreetingEntryPoint {}
