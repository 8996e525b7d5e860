package unnamed;

/** A VoIP call's audio could not be captured, muted or played as asked. */
public class VoipException extends Exception {
  public VoipException(String message) {
    super(message);
  }
}
