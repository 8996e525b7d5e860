package unnamed;

import android.net.Uri;

/** The configuration of a proto store in a given file: its location and default message. */
public final class ProtoStoreFileConfig {
  public final Uri uri;
  public final Codec defaultValue;

  ProtoStoreFileConfig(Uri uri, Codec defaultValue) {
    this.uri = uri;
    this.defaultValue = defaultValue;
  }

  /** A new builder. */
  public static ProtoStoreFileConfigBuilder a() {
    return new ProtoStoreFileConfigBuilder();
  }
}
