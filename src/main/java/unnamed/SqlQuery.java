package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A query run on an open {@link SqlConnection}. {@link #from} starts a clause over one table: its
 * where text is built with {@link #append} and its arguments with {@link #addArg}; running it
 * deletes the rows it selects.
 */
public interface SqlQuery<T> {
  T query(SqlConnection connection) throws Exception;

  /** Adds text to the clause. Only a clause has text. */
  default void append(String sql) {
    throw new UnsupportedOperationException("not a clause");
  }

  /** Adds the value of the next "?" of the clause. Only a clause has arguments. */
  default void addArg(String arg) {
    throw new UnsupportedOperationException("not a clause");
  }

  /** The query as a statement to execute; only a clause is one. */
  default Clause toStatement() {
    throw new UnsupportedOperationException("not a clause");
  }

  /** A clause over the table. */
  static Clause from(String table) {
    return new Clause(table, "");
  }

  /** SQL text with the values of its "?" placeholders, optionally tied to a table. */
  final class Clause implements SqlQuery<Integer> {
    public final String table;
    private final StringBuilder sql;
    private final List<String> args = new ArrayList<>();

    Clause(String table, String sql) {
      this.table = table;
      this.sql = new StringBuilder(sql);
    }

    @Override
    public void append(String text) {
      sql.append(text);
    }

    @Override
    public void addArg(String arg) {
      args.add(arg);
    }

    public String getSql() {
      return sql.toString();
    }

    public String[] getArgs() {
      return args.toArray(new String[0]);
    }

    /** Deletes the table's rows that the clause selects; returns how many were deleted. */
    @Override
    public Integer query(SqlConnection connection) {
      return connection.delete(table, getSql(), getArgs());
    }

    /** The clause as a statement. */
    public Clause toStatement() {
      return this;
    }

    @Override
    public String toString() {
      return getSql() + " " + args;
    }
  }
}
