package unnamed;

/** Entry point of the transcription code into the application component. */
public interface TranscriptionEntryPoint {}
