package unnamed;

/** Why tracking the conversations of a screened call failed. */
public final class OtpError extends Exception {
  public OtpError(String message) {
    super(message);
  }
}
