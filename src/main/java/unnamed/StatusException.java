package unnamed;

/** A failed Play services call, with its status code. */
public class StatusException extends Exception {
  private final int statusCode;

  public StatusException(int statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }

  public final int getStatusCode() {
    return statusCode;
  }
}
