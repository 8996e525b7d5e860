package unnamed;

import android.database.Cursor;
import android.database.MergeCursor;

/**
 * MergeCursor whose count is one more than the second cursor's count, or zero when that cursor is
 * missing, closed or empty.
 */
public final class FirstRowMergeCursor extends MergeCursor implements LabeledCursor {

  private final Cursor cursor;

  public final long sequence;

  public FirstRowMergeCursor(Cursor[] cursors, long sequence) {
    super(cursors);
    // Needs at least two cursors; only the second one drives the count, while the first still
    // supplies the leading row.
    cursor = cursors[1];
    this.sequence = sequence;
  }

  @Override
  public boolean hasLabel() {
    return isFirst();
  }

  @Override
  public String getLabel() {
    return getString(0);
  }

  @Override
  public int getCount() {
    if (cursor == null || cursor.isClosed()) {
      return 0;
    }
    int count = cursor.getCount();
    if (count == 0) {
      return 0;
    }
    // The extra row is the first cursor's row; e.g. 5 rows in the second cursor give 6.
    return count + 1;
  }
}
