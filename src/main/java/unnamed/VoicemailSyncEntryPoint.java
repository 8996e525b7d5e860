package unnamed;

/** Entry point of the voicemail sync code into the application component. */
public interface VoicemailSyncEntryPoint {}
