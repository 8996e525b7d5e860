package unnamed;

import android.database.MatrixCursor;

/** A cursor without a label, so it will not be used as a section header in the search list. */
final class EmptyCursor extends MatrixCursor implements LabeledCursor {

  public EmptyCursor(String[] columnNames) {
    super(columnNames);
  }

  @Override
  public boolean hasLabel() {
    return false;
  }

  @Override
  public String getLabel() {
    // Always throws because hasLabel is false; callers must check hasLabel first.
    throw new IllegalStateException();
  }
}
