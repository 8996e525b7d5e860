/*
 * Reads the source package name from column 0 of the cursor's current row, throwing
 * IllegalStateException instead when VoicemailDataServiceImpl.isInvalidCursor rejects the cursor.
 */
package unnamed;

import android.database.Cursor;

final class SourcePackageFunction implements Function<Cursor, String> {

  static final Function<Cursor, String> INSTANCE = new SourcePackageFunction();

  private SourcePackageFunction() {}

  @Override
  public final String apply(Cursor cursor) {
    if (VoicemailDataServiceImpl.isInvalidCursor(cursor)) {
      throw new IllegalStateException("unable to retrieve source package");
    }
    return cursor.getString(0);
  }
}
