package unnamed;

/** The response headers of a call, as an interceptor sees them. */
public final class ResponseHeaderContext {
  public final Metadata headers;

  public ResponseHeaderContext(Metadata headers) {
    this.headers = headers;
  }
}
