package unnamed;

/** Entry point of the voicemail transcription code into the application component. */
public interface VoicemailTranscriptionEntryPoint {}
