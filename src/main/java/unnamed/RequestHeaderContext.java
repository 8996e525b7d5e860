package unnamed;

/** The request headers of a call, which an interceptor may add to. */
public final class RequestHeaderContext {
  public final Metadata headers;

  public RequestHeaderContext(Metadata headers) {
    this.headers = headers;
  }
}
