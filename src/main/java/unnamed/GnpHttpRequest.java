package unnamed;

import java.net.URL;
import java.util.Map;

/** An HTTP request to the notifications platform: where it goes, how, and what it carries. */
public final class GnpHttpRequest {
  public final URL url;
  public final String method;
  public final byte[] body;
  public final Map<String, String> headers;

  GnpHttpRequest(URL url, String method, byte[] body, Map<String, String> headers) {
    this.url = url;
    this.method = method;
    this.body = body;
    this.headers = headers;
  }

  public static GnpHttpRequestBuilder builder() {
    return new GnpHttpRequestBuilder();
  }
}
