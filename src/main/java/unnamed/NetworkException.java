package unnamed;

/** Thrown when the network for a voicemail server connection can't be had. */
public final class NetworkException extends Exception {
  public NetworkException(String message) {
    super(message);
  }
}
