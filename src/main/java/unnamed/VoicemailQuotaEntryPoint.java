package unnamed;

/** Entry point of the voicemail quota code into the application component. */
public interface VoicemailQuotaEntryPoint {}
