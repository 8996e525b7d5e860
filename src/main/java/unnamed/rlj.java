package unnamed;

import java.util.List;

/** The configuration of a named proto store: its name, default message and migrations. */
public final class rlj {
  public final String name;
  public final Codec defaultValue;
  public final List<ProtoStoreMigration> migrations;

  rlj(String name, Codec defaultValue, List<ProtoStoreMigration> migrations) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.migrations = migrations;
  }

  /** A new builder. */
  public static rli a() {
    return new rli();
  }
}
