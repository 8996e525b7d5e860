package unnamed;

import android.net.Uri;

/** Builds a {@link ProtoStoreFileConfig}; the file and the default message are required. */
public final class ProtoStoreFileConfigBuilder {
  private Uri uri;
  private Codec defaultValue;

  /** Sets the store's file. */
  public ProtoStoreFileConfigBuilder e(Uri uri) {
    this.uri = uri;
    return this;
  }

  /** Sets the default message. */
  public ProtoStoreFileConfigBuilder d(Codec defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  public ProtoStoreFileConfig a() {
    if (uri == null || defaultValue == null) {
      throw new IllegalStateException("A proto store needs a file and a default message");
    }
    return new ProtoStoreFileConfig(uri, defaultValue);
  }
}
