package unnamed;

/** A server response handed to a {@link ResponseConverter}: its status code and body. */
public final class ResponseData {
  public final int statusCode;
  public final byte[] body;

  public ResponseData(int statusCode, byte[] body) {
    this.statusCode = statusCode;
    this.body = body;
  }
}
