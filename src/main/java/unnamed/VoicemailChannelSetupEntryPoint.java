package unnamed;

/** Entry point of the voicemail channel setup code into the application component. */
public interface VoicemailChannelSetupEntryPoint {}
