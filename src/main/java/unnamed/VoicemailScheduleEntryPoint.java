package unnamed;

/** Entry point of the voicemail schedule code into the application component. */
public interface VoicemailScheduleEntryPoint {}
