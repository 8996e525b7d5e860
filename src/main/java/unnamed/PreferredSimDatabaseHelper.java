/*
 * Creates the preferred_sim table on first open, where each row maps a contact data id to a phone
 * account's component name and id.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database of the SIM chosen per contact number: one row per contact data id. */
public final class PreferredSimDatabaseHelper extends SQLiteOpenHelper {
  private static final String NAME = "preferred_sim.db";
  /**
   * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases.
   */
  private static final int VERSION = 1;

  public PreferredSimDatabaseHelper(Context context) {
    super(context, NAME, null, VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE preferred_sim (data_id TEXT PRIMARY KEY,"
            + " preferred_phone_account_component_name TEXT,"
            + " preferred_phone_account_id TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // An upgrade drops the table and recreates it empty, so every stored choice is lost rather
    // than migrated.
    db.execSQL("DROP TABLE IF EXISTS preferred_sim");
    onCreate(db);
  }
}
