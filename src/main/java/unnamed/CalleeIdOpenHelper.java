/*
 * Open-helper delegate for a database with one table, CalleeIdData, keyed by
 * callCreationTimeMillis and holding a non-null calleeId blob. It passes 2 to its superclass and
 * keeps the database implementation so it can reach that object's callback list f. c creates the
 * table and room_master_table with an identity hash, and b drops the table. d stores the opened
 * SqlDatabase on the implementation and hands it to each callback, and e compares the expected
 * schema with the one read from the database.
 */
package unnamed;

import com.android.dialer.calleeid.database.CalleeIdDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class CalleeIdOpenHelper extends GeneratedOpenHelperDelegate {

  final CalleeIdDatabase_Impl database;

  public CalleeIdOpenHelper(CalleeIdDatabase_Impl builder) {
    super(2);
  this.database = builder;

    }

    @Override
    public final void a() {

    List list = this.database.f;
    if (list != null) {
      for (int i = 0, size = list.size(); i < size; i++) {
       FormatUtils callback = (FormatUtils) this.database.f.get(i);
      }
    }
    }

    @Override
    public final void b(SqlDatabase sqliteDb) {
  sqliteDb.g("DROP TABLE IF EXISTS `CalleeIdData`");
  List list = this.database.f;
  if (list != null) {
    for (int i = 0, size = list.size(); i < size; i++) {
     FormatUtils callback = (FormatUtils) this.database.f.get(i);
    }
  }
    }

    @Override
    public final void c(SqlDatabase sqliteDb) {
  // IF NOT EXISTS leaves an existing table as it is; the primary key allows one row per
  // callCreationTimeMillis value.
  sqliteDb.g("CREATE TABLE IF NOT EXISTS `CalleeIdData` (`callCreationTimeMillis` INTEGER NOT NULL, `calleeId` BLOB NOT NULL, PRIMARY KEY(`callCreationTimeMillis`))");
  sqliteDb.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
  // INSERT OR REPLACE lets c run again without failing on the row that already has this id; the
  // row is overwritten instead.
  sqliteDb.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1d7c22ce71ce577408561435d7031ce')");
    }

    @Override
    public final void d(SqlDatabase sqliteDb) {
  // The database is stored before m is called and before any callback gets it, so both see it
  // already set.
  this.database.h = sqliteDb;
  this.database.m(sqliteDb);
  List list = this.database.f;
  if (list != null) {
    for (int i = 0, size = list.size(); i < size; i++) {
     ((FormatUtils) this.database.f.get(i)).handleEvent(sqliteDb);
    }
  }
    }

    @Override
    public final SchemaValidationResult e(SqlDatabase sqliteDb) {
  HashMap hashMap = new HashMap(2);
  // Both columns are passed true for not-null, which matches the NOT NULL columns in the CREATE
  // TABLE of c.
  hashMap.put("callCreationTimeMillis", new TableSchemaColumn("callCreationTimeMillis", "INTEGER", true, 1, null, 1));
  hashMap.put("calleeId", new TableSchemaColumn("calleeId", "BLOB", true, 0, null, 1));
  HashSet hashSet = new HashSet(0);
  HashSet hashSet2 = new HashSet(0);
  TableSchema daoMetadata = new TableSchema("CalleeIdData", hashMap, hashSet, hashSet2);
        TableSchema daoFromTable = TableSchema.a(sqliteDb, "CalleeIdData");
        // A matching schema gives a valid result with no message. Any difference gives an invalid
        // result whose message lists the expected and found schemas.
        if (daoMetadata.equals(daoFromTable)) {
            return new SchemaValidationResult(true, null);
        }
        String daoMetadata2 = String.valueOf(daoMetadata);
  String daoFromTable2 = String.valueOf(daoFromTable);
  // This length only sizes the StringBuilder; the text is the same at any capacity.
  int length = String.valueOf(daoMetadata2).length() + 85 + String.valueOf(daoFromTable2).length();
        return new SchemaValidationResult(false, new StringBuilder(length).append("CalleeIdData(com.android.dialer.calleeid.database.CalleeIdData).\n Expected:\n").append(daoMetadata2).append("\n Found:\n").append(daoFromTable2).toString());
    }

    @Override
    public final void f(SqlDatabase sqliteDb) {
        RoomDatabaseUtil.t(sqliteDb);
    }
}
