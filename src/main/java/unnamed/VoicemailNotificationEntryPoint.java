package unnamed;

/** Entry point of the voicemail notification code into the application component. */
public interface VoicemailNotificationEntryPoint {}
