package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a {@link Schema}: the statements that make the tables, in order, and the upgrade steps. */
public final class SchemaBuilder {
  public final SqlSchemaBuilder schemaBuilder = new SqlSchemaBuilder();
  private final List<String> statements = new ArrayList<>();

  SchemaBuilder() {}

  public SchemaBuilder addStatement(String sql) {
    statements.add(sql);
    return this;
  }

  public Schema build() {
    return new Schema(statements, schemaBuilder);
  }
}
