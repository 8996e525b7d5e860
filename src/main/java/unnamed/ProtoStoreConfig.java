package unnamed;

import java.util.List;

/** The configuration of a named proto store: its name, default message and migrations. */
public final class ProtoStoreConfig {
  public final String name;
  public final Codec defaultValue;
  public final List<ProtoStoreMigration> migrations;

  ProtoStoreConfig(String name, Codec defaultValue, List<ProtoStoreMigration> migrations) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.migrations = migrations;
  }

  /** A new builder. */
  public static ProtoStoreConfigBuilder a() {
    return new ProtoStoreConfigBuilder();
  }
}
