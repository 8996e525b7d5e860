package unnamed;

import android.database.Cursor;
import android.database.MergeCursor;

public final class SimpleMergeCursor extends MergeCursor implements LabeledCursor, EnterpriseCursor {

  public static final int DEFAULT_POSITION = 0;

  /** The one column of a header row: the label getLabel reads. */
  public static final String[] HEADER_COLUMNS = {"label"};

  public SimpleMergeCursor(Cursor[] cursors) {
    super(cursors);
  }

  @Override
  public boolean hasLabel() {
    return isFirst();
  }

  /**
   * The name is column 0 of whichever merged cursor holds the current row.
   */
  @Override
  public String getLabel() {
    return getString(0);
  }
}
