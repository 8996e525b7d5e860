package unnamed;

/** Entry point of the voicemail client code into the application component. */
public interface VoicemailClientEntryPoint {}
