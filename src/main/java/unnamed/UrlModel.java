package unnamed;

import java.util.Objects;

/** An image to load by its URL, with the headers its request carries; equal when both are. */
public final class UrlModel {
  public final String url;
  public final RequestHeaders headers;

  public UrlModel(String url, RequestHeaders headers) {
    this.url = url;
    this.headers = headers;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof UrlModel)) {
      return false;
    }
    UrlModel model = (UrlModel) other;
    return url.equals(model.url) && Objects.equals(headers, model.headers);
  }

  @Override
  public int hashCode() {
    return url.hashCode() * 31 + Objects.hashCode(headers);
  }

  @Override
  public String toString() {
    return url;
  }
}
