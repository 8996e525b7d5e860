package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A query's SQL text and the values bound to its "?" placeholders (numbered from 1). Taken with
 * {@link #acquire} and handed back with {@link #release}.
 */
public final class RoomSqlStatement {
  public final String sql;
  private final Object[] args;

  private RoomSqlStatement(String sql, int argCount) {
    this.sql = sql;
    this.args = new Object[argCount];
  }

  public static RoomSqlStatement acquire(String sql, int argCount) {
    return new RoomSqlStatement(sql, argCount);
  }

  public void bindNull(int index) {
    args[index - 1] = null;
  }

  public void bindString(int index, String value) {
    args[index - 1] = value;
  }

  public void bindLong(int index, long value) {
    args[index - 1] = value;
  }

  public void bindDouble(int index, double value) {
    args[index - 1] = value;
  }

  /** The bound values as query arguments; an unbound or null value is passed as null. */
  public String[] getArgs() {
    List<String> list = new ArrayList<>(args.length);
    for (Object arg : args) {
      list.add(arg == null ? null : String.valueOf(arg));
    }
    return list.toArray(new String[0]);
  }

  /** Hands the statement back; its values are cleared. */
  public void release() {
    Arrays.fill(args, null);
  }
}
