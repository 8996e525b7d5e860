package unnamed;

import android.database.Cursor;

final class HasContentFunction implements rvx<Cursor, Boolean> {

  static final rvx<Cursor, Boolean> INSTANCE = new HasContentFunction();

  private HasContentFunction() { }

  @Override
  public final Boolean a(Cursor cursor) {
    // An empty cursor counts as no content. Only a has_content value of exactly 1 counts as
    // present.
    return !VoicemailDataManager.isCursorEmpty(cursor)
        && cursor.getInt(cursor.getColumnIndex("has_content")) == 1;
  }
}
