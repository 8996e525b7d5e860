/*
 * Supplies the schema hooks for the embeddings database at version 1. createAllTables builds the
 * cluster table, its experimentId index and the room_master_table identity row. onOpen stores the
 * opened database on SpamEmbeddingsDatabase_Impl and runs its registered callbacks.
 * onValidateSchema compares the live table with the layout this code expects.
 */
package unnamed;

import com.android.dialer.embeddingspam.database.SpamEmbeddingsDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** Creates, opens and validates the schema of SpamEmbeddingsDatabase. */
public final class SpamEmbeddingsDatabaseOpenCallback extends RoomOpenHelperDelegate {
  public SpamEmbeddingsDatabaseOpenCallback(final SpamEmbeddingsDatabase_Impl db) {
    super(1);
    this.database = db;
  }

  final SpamEmbeddingsDatabase_Impl database;

  @Override
  public void onCreate() {
    if (database.mCallbacks != null) {
      final int _size = database.mCallbacks.size();
      for (int _i = 0; _i < _size; _i++) {
        final FormatUtils _callback = (FormatUtils)database.mCallbacks.get(_i);
      }
    }
  }

  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `SpamEmbeddingsCluster`");
    if (database.mCallbacks != null) {
      final int _size = database.mCallbacks.size();
      for (int _i = 0; _i < _size; _i++) {
        final FormatUtils _callback = (FormatUtils)database.mCallbacks.get(_i);
      }
    }
  }

  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    // clusterId is the primary key, which makes a duplicate insert fail under OR ABORT. All four
    // columns are NOT NULL, matching the null checks in SpamEmbeddingsCluster's constructor.
    db.execSQL("CREATE TABLE IF NOT EXISTS `SpamEmbeddingsCluster` (`clusterId` TEXT NOT NULL, `experimentId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `cluster` BLOB NOT NULL, PRIMARY KEY(`clusterId`))");
    // This index serves the DAO's WHERE experimentId = ? lookup.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_SpamEmbeddingsCluster_experimentId` ON `SpamEmbeddingsCluster` (`experimentId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Stores the schema identity hash under id 42; OR REPLACE keeps a single row however often
    // this runs.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1189fd2d31778afe2f5eb9f18f45c04')");
  }

  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    // Assigned before internalInitialize and the callbacks run, so they all see the opened
    // database.
    database.db = db;
    database.internalInitialize(db);
    if (database.mCallbacks != null) {
      final int _size = database.mCallbacks.size();
      for (int _i = 0; _i < _size; _i++) {
        ((FormatUtils)database.mCallbacks.get(_i)).handleEvent(db);
      }
    }
  }

  @Override
  public void onPreMigrate(final SupportSQLiteDatabase db) {
    // Drops full-text-search sync triggers before a migration; the tables created here include
    // none.
    RoomDbUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    final HashMap _columnsSpamEmbeddingsCluster = new HashMap(4);
    // The third argument is the not-null flag, and the fourth is the primary-key position: 1 for
    // clusterId and 0 for the other columns, matching PRIMARY KEY(clusterId).
    _columnsSpamEmbeddingsCluster.put("clusterId", new TableInfoColumn("clusterId", "TEXT", true, 1, null, 1));
    _columnsSpamEmbeddingsCluster.put("experimentId", new TableInfoColumn("experimentId", "INTEGER", true, 0, null, 1));
    _columnsSpamEmbeddingsCluster.put("version", new TableInfoColumn("version", "INTEGER", true, 0, null, 1));
    _columnsSpamEmbeddingsCluster.put("cluster", new TableInfoColumn("cluster", "BLOB", true, 0, null, 1));
    final HashSet _foreignKeysSpamEmbeddingsCluster = new HashSet(0);
    final HashSet _indicesSpamEmbeddingsCluster = new HashSet(1);
    final List _columnsIndexSpamEmbeddingsClusterExperimentId = Arrays.asList("experimentId");
    // false marks the index as non-unique, mirroring the CREATE INDEX in createAllTables.
    _indicesSpamEmbeddingsCluster.add(new TableInfoIndex("index_SpamEmbeddingsCluster_experimentId", false, _columnsIndexSpamEmbeddingsClusterExperimentId));
    final TableInfo _infoSpamEmbeddingsCluster = new TableInfo("SpamEmbeddingsCluster", _columnsSpamEmbeddingsCluster, _foreignKeysSpamEmbeddingsCluster, _indicesSpamEmbeddingsCluster);
    final TableInfo _existingSpamEmbeddingsCluster = TableInfo.read(db, "SpamEmbeddingsCluster");
    // Any difference in columns, types, nullability, keys or indices fails validation, with a
    // message that shows both the expected and the found table.
    if (!_infoSpamEmbeddingsCluster.equals(_existingSpamEmbeddingsCluster)) {
      return new ValidationResult(false, "SpamEmbeddingsCluster(com.android.dialer.embeddingspam.database.SpamEmbeddingsCluster).\n"
              + " Expected:\n" + _infoSpamEmbeddingsCluster + "\n"
              + " Found:\n" + _existingSpamEmbeddingsCluster);
    }
    return new ValidationResult(true, null);
  }
}
