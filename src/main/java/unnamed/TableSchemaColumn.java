package unnamed;

import java.util.Locale;

/** A column of a table as the room code expects it, or as the database reports it. */
public final class TableSchemaColumn {
  public final String a;
  public final String b;
  public final boolean c;
  /** Position in the primary key, from 1; 0 when not in it. */
  public final int d;
  public final String e;
  public final int f;

  public TableSchemaColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
    this.a = name;
    this.b = type;
    this.c = notNull;
    this.d = primaryKeyPosition;
    this.e = defaultValue;
    this.f = createdFrom;
  }

  /** SQLite's affinity of a declared type. */
  private static String affinity(String type) {
    String upper = type == null ? "" : type.toUpperCase(Locale.US);
    if (upper.contains("INT")) {
      return "INTEGER";
    }
    if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
      return "TEXT";
    }
    if (upper.contains("BLOB") || upper.isEmpty()) {
      return "BLOB";
    }
    if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
      return "REAL";
    }
    return "NUMERIC";
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof TableSchemaColumn)) {
      return false;
    }
    TableSchemaColumn column = (TableSchemaColumn) other;
    return a.equals(column.a) && c == column.c && (d > 0) == (column.d > 0)
        && affinity(b).equals(affinity(column.b));
  }

  @Override
  public int hashCode() {
    return (a.hashCode() * 31 + affinity(b).hashCode()) * 31 + (c ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "Column{name='" + a + "', type='" + b + "', notNull=" + c + ", primaryKeyPosition=" + d + "}";
  }
}
