package unnamed;

/** The application component's handler of the broadcasts that fetch a voicemail's transcript. */
public interface TranscriptProvider {
  IntentHandler getTranscriptHandler();
}
