package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Joins {@link VoicemailSelection}s with AND or OR. What is joined so far and the part joined to it
 * are each wrapped in parentheses, so that {@code a OR b} added with AND stays one group. An empty builder builds a selection with no
 * clause (every row).
 */
public final class VoicemailSelectionBuilder {

  private final StringBuilder clause = new StringBuilder();
  private final List<String> args = new ArrayList<>();

  public VoicemailSelectionBuilder and(VoicemailSelection selection) {
    return join("AND", selection);
  }

  public VoicemailSelectionBuilder or(VoicemailSelection selection) {
    return join("OR", selection);
  }

  private VoicemailSelectionBuilder join(String operator, VoicemailSelection selection) {
    if (selection == null || selection.selection == null || selection.selection.isEmpty()) {
      return this;
    }
    if (clause.length() == 0) {
      clause.append(selection.selection);
    } else {
      clause.insert(0, '(');
      clause.append(") ").append(operator).append(" (").append(selection.selection).append(')');
    }
    if (selection.selectionArgs != null) {
      Collections.addAll(args, selection.selectionArgs);
    }
    return this;
  }

  public VoicemailSelection build() {
    if (clause.length() == 0) {
      return new VoicemailSelection(null, new String[0]);
    }
    return new VoicemailSelection(clause.toString(), args.toArray(new String[0]));
  }
}
