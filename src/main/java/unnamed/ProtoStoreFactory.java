package unnamed;

import android.content.Context;
import java.io.File;
import java.util.Collections;

/**
 * Opens proto stores: one in a given file, or a named one kept in the app's data store folder.
 */
public final class ProtoStoreFactory {
  private final Context context;

  public ProtoStoreFactory(Context context) {
    this.context = context;
  }

  /** The store in the configured file, without migrations. */
  public ProtoStore a(ProtoStoreFileConfig config) {
    return new ProtoStore(
        new File(config.uri.getPath()), config.defaultValue, Collections.emptyList());
  }

  /** The named store of the configuration, with its migrations. */
  public ProtoStore a(ProtoStoreConfig config, Object unused) {
    File folder = new File(context.getFilesDir(), "datastore");
    return new ProtoStore(
        new File(folder, config.name + ".pb"), config.defaultValue, config.migrations);
  }

  /** The named store of a setting's key, holding the key's default message while nothing is stored. */
  public ProtoStore read(ConfigKey key, Object unused) {
    File folder = new File(context.getFilesDir(), "datastore");
    return new ProtoStore(
        new File(folder, key.name + ".pb"), (Codec) key.defaultValue, Collections.emptyList());
  }
}
