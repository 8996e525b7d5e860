/*
 * Shared stateless check that a cursor is usable and its has_content column holds 1; when
 * isInvalidCursor rejects the cursor, false is returned without reading any column.
 */
package unnamed;

import android.database.Cursor;

final class HasContentFunction implements Function<Cursor, Boolean> {

  static final Function<Cursor, Boolean> INSTANCE = new HasContentFunction();

  private HasContentFunction() { }

  @Override
  public final Boolean apply(Cursor cursor) {
    return !VoicemailDataServiceImpl.isInvalidCursor(cursor)
        && cursor.getInt(cursor.getColumnIndex("has_content")) == 1;
  }
}
