/*
 * Keeps per-contact preferred SIM choices in a single "preferred_sim" SQLite table reached through
 * PreferredSimDatabaseHelper. It supports strict queries over three columns, row upserts by
 * replace, and wiping the table.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

public final class PreferredSimDataSource implements PreferredSimDataSource2 {
  /**
   * Each allowed column maps to itself, so queries can project only these three columns.
   */
  private static final ImmutableMap PROJECTION_MAP =
      ImmutableMap.of(
          "data_id", "data_id",
          "preferred_phone_account_component_name", "preferred_phone_account_component_name",
          "preferred_phone_account_id", "preferred_phone_account_id");
  public final PreferredSimDatabaseHelper databaseHelper;

  public PreferredSimDataSource(Context context) {
    databaseHelper = new PreferredSimDatabaseHelper(context);
  }

  @Override
  public final Cursor query(
      String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
    builder.setStrict(true);
    builder.setProjectionMap(PROJECTION_MAP);
    builder.setTables("preferred_sim");
    // No grouping or having clause is applied; only the caller's selection and sort order shape
    // the result.
    return builder.query(
        databaseHelper.getReadableDatabase(), projection, selection, selectionArgs, null, null,
        sortOrder);
  }

  @Override
  public final int update(String dataId, String componentName, String accountId) {
    ContentValues values = new ContentValues();
    values.put("data_id", dataId);
    values.put("preferred_phone_account_component_name", componentName);
    values.put("preferred_phone_account_id", accountId);

    SQLiteDatabase db = databaseHelper.getWritableDatabase();
    // replace inserts the row, or removes a conflicting row and inserts this one, returning the
    // new row id or -1 on error.
    long result = db.replace("preferred_sim", null, values);

    if (result == -1) {
      throw new IllegalStateException("update failed");
    }
    // The value is a row id, not a count of changed rows.
    return (int) result;
  }

  @Override
  public final int clear() {
    // A null where clause deletes every row and returns how many were removed.
    return databaseHelper.getWritableDatabase().delete("preferred_sim", null, null);
  }
}
