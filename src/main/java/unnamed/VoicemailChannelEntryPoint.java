package unnamed;

/** Entry point of the voicemail channel code into the application component. */
public interface VoicemailChannelEntryPoint {}
