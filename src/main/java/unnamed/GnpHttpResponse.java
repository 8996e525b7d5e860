package unnamed;

/** The outcome of a notifications platform request: the body, or the exception it failed with. */
public final class GnpHttpResponse {
  private final byte[] body;
  private final Exception exception;

  public GnpHttpResponse(byte[] body, Exception exception) {
    this.body = body;
    this.exception = exception;
  }

  public final boolean hasException() {
    return this.exception != null;
  }

  public final Exception getException() {
    return this.exception;
  }

  public final byte[] getBody() {
    return this.body;
  }
}
