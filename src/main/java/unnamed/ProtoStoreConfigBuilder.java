package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds an {@link ProtoStoreConfig}: the name (field a) and the default message are required. */
public final class ProtoStoreConfigBuilder {
  /** The store's name, which names its file. */
  public String a;
  private Codec defaultValue;
  private final List<ProtoStoreMigration> migrations = new ArrayList<>();

  /** Adds a migration. */
  public ProtoStoreConfigBuilder b(ProtoStoreMigration migration) {
    migrations.add(migration);
    return this;
  }

  /** Sets the default message. */
  public ProtoStoreConfigBuilder d(Codec defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  public ProtoStoreConfig a() {
    if (a == null || defaultValue == null) {
      throw new IllegalStateException("A proto store needs a name and a default message");
    }
    return new ProtoStoreConfig(a, defaultValue, new ArrayList<>(migrations));
  }
}
