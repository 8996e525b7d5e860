package unnamed;

import android.net.Uri;

/** Builds a {@link qcf}; the file and the default message are required. */
public final class qce {
  private Uri uri;
  private Codec defaultValue;

  /** Sets the store's file. */
  public qce e(Uri uri) {
    this.uri = uri;
    return this;
  }

  /** Sets the default message. */
  public qce d(Codec defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  public qcf a() {
    if (uri == null || defaultValue == null) {
      throw new IllegalStateException("A proto store needs a file and a default message");
    }
    return new qcf(uri, defaultValue);
  }
}
