/*
 * Holds one index's name, uniqueness and ordered columns. Two indices are equal only when all
 * three agree, and hashCode mixes the same three parts, so equal indices hash alike.
 */
package unnamed;

import java.util.List;

/** One index of a {@link TableInfo}: its name, whether it is unique, and its columns in order. */
public final class TableInfoIndex {
  public final String name;
  public final boolean unique;
  public final List<String> columns;

  public TableInfoIndex(String name, boolean unique, List<String> columns) {
    this.name = name;
    this.unique = unique;
    this.columns = columns;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TableInfoIndex)) {
      return false;
    }
    TableInfoIndex index = (TableInfoIndex) other;
    // Lists compare element by element in order. So columns [a, b] and [b, a] make two different
    // indices even when the name and uniqueness match.
    return unique == index.unique && name.equals(index.name) && columns.equals(index.columns);
  }

  @Override
  public int hashCode() {
    return (name.hashCode() * 31 + (unique ? 1 : 0)) * 31 + columns.hashCode();
  }

  @Override
  public String toString() {
    return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
  }
}
