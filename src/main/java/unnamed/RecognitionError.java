package unnamed;

/** Speech recognition failed: the recognizer could not start, or reported an error. */
public class RecognitionError extends Exception {
  public RecognitionError(String message) {
    super(message);
  }

  public RecognitionError(Throwable cause) {
    super(cause);
  }
}
