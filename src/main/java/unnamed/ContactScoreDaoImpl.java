/*
 * Reads, clears and fills the ContactScore table, asserting each time that it runs off the main
 * thread. FrequentsContactScorer.calculateAndSaveScore calls clearScores and then saveScores,
 * because inserts ignore numbers that are already stored.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactScoreDaoImpl implements ContactScoreDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;

  public ContactScoreDaoImpl(RoomDatabase db) {
    this.database = db;
    this.insertionAdapter = new ContactScoreInsertionAdapter(db);
    this.deleteAdapter = new ContactScoreDeleteQuery(db);
  }

  @Override
  public final List getRankedNumbers() {
    RoomSqlStatement statement =
        RoomSqlStatement.acquire("SELECT normalizedNumber FROM ContactScore ORDER BY score DESC", 0);
    this.database.assertNotMainThread();
    Cursor query = RoomDbUtil.query(this.database, statement, false, null);
    try {
      // The list is sized from the row count and keeps only the number column, so it runs from
      // highest score down; an empty table gives an empty list.
      ArrayList newArrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        newArrayList.add(query.getString(0));
      }
      return newArrayList;
    } finally {
      // Closing in finally frees the cursor and the statement even when reading a row throws.
      query.close();
      statement.release();
    }
  }

  @Override
  public final void clearScores() {
    this.database.assertNotMainThread();
    SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
    this.database.beginTransaction();
    try {
      acquire.executeUpdateDelete();
      // The delete is committed only because success is marked before endTransaction.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAdapter.release(acquire);
    }
  }

  @Override
  public final void saveScores(ImmutableList saveScores) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      EntityInsertionAdapter entityInsertionAdapter = this.insertionAdapter;
      SupportSQLiteStatement acquire = entityInsertionAdapter.acquire();
      try {
        Iterator it = saveScores.iterator();
        while (it.hasNext()) {
          entityInsertionAdapter.bind(acquire, it.next());
          // One prepared statement is rebound for each item, and all inserts share one transaction
          // that is marked successful only after the loop completes.
          acquire.execute();
        }
      } finally {
        entityInsertionAdapter.release(acquire);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
