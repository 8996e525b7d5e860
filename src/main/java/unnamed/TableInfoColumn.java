package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * One column of a {@link TableInfo}: its name, declared type, NOT NULL, position in the primary
 * key (0 when not in it) and default value. Two columns are equal when these agree, the type
 * compared by its SQLite affinity.
 */
public final class TableInfoColumn {
  public final String name;
  public final String type;
  public final boolean notNull;
  public final int primaryKeyPosition;
  public final String defaultValue;
  public final int createdFrom;
  public final int affinity;

  public TableInfoColumn(
      String name,
      String type,
      boolean notNull,
      int primaryKeyPosition,
      String defaultValue,
      int createdFrom) {
    this.name = name;
    this.type = type;
    this.notNull = notNull;
    this.primaryKeyPosition = primaryKeyPosition;
    this.defaultValue = defaultValue;
    this.createdFrom = createdFrom;
    this.affinity = affinityOf(type);
  }

  /** SQLite's type affinity rules: 3 integer, 2 text, 5 blob, 4 real, 1 numeric. */
  private static int affinityOf(String type) {
    if (type == null) {
      return 5;
    }
    String upper = type.toUpperCase(Locale.US);
    if (upper.contains("INT")) {
      return 3;
    }
    if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
      return 2;
    }
    if (upper.contains("BLOB")) {
      return 5;
    }
    if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
      return 4;
    }
    return 1;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TableInfoColumn)) {
      return false;
    }
    TableInfoColumn column = (TableInfoColumn) other;
    return name.equals(column.name)
        && notNull == column.notNull
        && primaryKeyPosition == column.primaryKeyPosition
        && affinity == column.affinity
        && Objects.equals(defaultValue, column.defaultValue);
  }

  @Override
  public int hashCode() {
    return (name.hashCode() * 31 + affinity) * 31 + (notNull ? 1231 : 1237) + primaryKeyPosition;
  }

  @Override
  public String toString() {
    return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity
        + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition
        + ", defaultValue='" + defaultValue + "'}";
  }
}
