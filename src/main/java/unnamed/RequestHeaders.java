package unnamed;

import java.util.Collections;
import java.util.Map;

/** The headers of an image request. */
public final class RequestHeaders {
  /** No headers. */
  public static final RequestHeaders NONE = new RequestHeaders(Collections.emptyMap());

  public final Map<String, String> headers;

  public RequestHeaders(Map<String, String> headers) {
    this.headers = headers;
  }
}
