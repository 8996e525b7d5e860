package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link Query} piece by piece: SQL text and the arguments of its "?" placeholders. A
 * builder made by {@link #forTable} builds a DELETE of that table's rows, and its text is the
 * WHERE clause.
 */
public final class QueryBuilder {
  private final String deleteTable;
  private final StringBuilder sql = new StringBuilder();
  private final List<String> args = new ArrayList<>();

  public QueryBuilder() {
    this(null);
  }

  private QueryBuilder(String deleteTable) {
    this.deleteTable = deleteTable;
  }

  /** A builder of a DELETE from the table; the appended text is its WHERE clause. */
  public static QueryBuilder forTable(String table) {
    return new QueryBuilder(table);
  }

  /** Replaces the SQL text. */
  public QueryBuilder setSql(String text) {
    sql.setLength(0);
    sql.append(text);
    return this;
  }

  public QueryBuilder append(String text) {
    sql.append(text);
    return this;
  }

  public QueryBuilder addArg(String arg) {
    args.add(arg);
    return this;
  }

  public QueryBuilder addArg(long arg) {
    return addArg(String.valueOf(arg));
  }

  public QueryBuilder bindString(String arg) {
    return addArg(arg);
  }

  public QueryBuilder bindLong(long arg) {
    return addArg(String.valueOf(arg));
  }

  public QueryBuilder bind(long arg) {
    return bindLong(arg);
  }

  public Query build() {
    String text = sql.toString();
    if (deleteTable != null) {
      text = "DELETE FROM " + deleteTable + (text.isEmpty() ? "" : " WHERE " + text);
    }
    return new Query(text, args.toArray(new String[0]));
  }
}
