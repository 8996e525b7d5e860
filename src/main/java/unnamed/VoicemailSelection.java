package unnamed;

import java.util.Arrays;

/**
 * A SQL where clause with its arguments, as handed to a content resolver or a database query:
 * {@code selection} holds the clause with one {@code ?} per argument, {@code selectionArgs} the
 * arguments in order. Made by {@link #column} for one condition and joined by
 * {@link VoicemailSelectionBuilder}.
 */
public final class VoicemailSelection {

  public final String selection;
  public final String[] selectionArgs;

  public VoicemailSelection(String selection, String[] selectionArgs) {
    this.selection = selection;
    this.selectionArgs = selectionArgs;
  }

  /** An empty builder. */
  public static VoicemailSelectionBuilder builder() {
    return new VoicemailSelectionBuilder();
  }

  /** The start of one condition on {@code column}. */
  public static SelectionColumn column(String column) {
    return new SelectionColumn(column);
  }

  /** A builder that starts from this selection. */
  public VoicemailSelectionBuilder buildUpon() {
    VoicemailSelectionBuilder builder = new VoicemailSelectionBuilder();
    builder.and(this);
    return builder;
  }

  @Override
  public String toString() {
    return selection + " " + Arrays.toString(selectionArgs);
  }
}
