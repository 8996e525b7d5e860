package unnamed;

/** Entry point of the voicemail settings code into the application component. */
public interface VoicemailSettingsEntryPoint {}
