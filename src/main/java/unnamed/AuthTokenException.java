package unnamed;

/** Stand-in for Play services' authentication failure: an account's token can't be had. */
public class AuthTokenException extends Exception {
  public AuthTokenException(String message) {
    super(message);
  }
}
