/*
 * Collects a URL, an optional body, a method and headers. build() checks that url is set and
 * copies them into a request.
 */
package unnamed;

import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a {@link GnpHttpRequest}; a GET unless usePost is called. */
public final class GnpHttpRequestBuilder {
  public URL url;
  public byte[] body;
  private String method = "GET";
  private final Map<String, String> headers = new LinkedHashMap<>();

  public final void usePost() {
    this.method = "POST";
  }

  public final void addHeader(GnpHttpHeader header, String value) {
    this.headers.put(header.name, value);
  }

  public final GnpHttpRequest build() {
    if (this.url == null) {
      throw new IllegalStateException("Missing required properties: url");
    }
    // Headers are copied, so a header added after build() never reaches an earlier request;
    // insertion order is kept, and a repeated name keeps its last value.
    return new GnpHttpRequest(
        this.url, this.method, this.body, Collections.unmodifiableMap(new LinkedHashMap<>(this.headers)));
  }
}
