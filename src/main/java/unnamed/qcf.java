package unnamed;

import android.net.Uri;

/** The configuration of a proto store in a given file: its location and default message. */
public final class qcf {
  public final Uri uri;
  public final Codec defaultValue;

  qcf(Uri uri, Codec defaultValue) {
    this.uri = uri;
    this.defaultValue = defaultValue;
  }

  /** A new builder. */
  public static qce a() {
    return new qce();
  }
}
