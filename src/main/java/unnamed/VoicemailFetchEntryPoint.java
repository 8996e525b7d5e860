package unnamed;

/** Entry point of the voicemail fetch code into the application component. */
public interface VoicemailFetchEntryPoint {}
