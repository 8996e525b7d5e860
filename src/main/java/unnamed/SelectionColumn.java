package unnamed;

import java.util.Collection;

/**
 * One column of a {@link VoicemailSelection} in the making: {@code compare("IS NOT NULL")} gives
 * {@code column IS NOT NULL}, {@code compare("=", 3)} gives {@code column = ?} with the argument
 * "3", and {@code in(values)} gives {@code column IN (?,?,…)}.
 */
public final class SelectionColumn {

  private final String column;

  public SelectionColumn(String column) {
    this.column = column;
  }

  /** A condition with no argument, such as "IS NULL". */
  public VoicemailSelection compare(String condition) {
    return new VoicemailSelection(column + " " + condition, new String[0]);
  }

  /** {@code column operator ?} with the value as its argument. */
  public VoicemailSelection compare(String operator, Object value) {
    return new VoicemailSelection(
        column + " " + operator + " ?", new String[] {String.valueOf(value)});
  }

  /** {@code column IN (?,…)} with one argument per value. */
  public VoicemailSelection in(Collection<?> values) {
    StringBuilder clause = new StringBuilder(column).append(" IN (");
    String[] args = new String[values.size()];
    int i = 0;
    for (Object value : values) {
      clause.append(i == 0 ? "?" : ",?");
      args[i++] = String.valueOf(value);
    }
    return new VoicemailSelection(clause.append(')').toString(), args);
  }
}
