package unnamed;

/** A speech recognizer fed with audio: start, append audio, end. */
public interface AudioRecognizer {
  void startSpeechRecognition();

  void appendAudio(byte[] audioData);

  /** A future that is done once the recognition has ended and its last result was delivered. */
  ListenableFuture endSpeechRecognition();
}
