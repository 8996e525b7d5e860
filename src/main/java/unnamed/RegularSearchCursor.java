package unnamed;

import android.database.Cursor;
import android.database.MergeCursor;

/**
 * The contact search results: a header row (its one column is the header's text) followed by the
 * matching contacts, as one cursor.
 */
public final class RegularSearchCursor extends MergeCursor {
  /** The column of the header row. */
  public static final String[] HEADER_PROJECTION = {"header_text"};

  public RegularSearchCursor(Cursor[] cursors) {
    super(cursors);
  }
}
