package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A database's schema: the statements that make its tables, and its upgrade steps (none of the
 * schemas here has one besides dropping all earlier versions, so a database is made once, at
 * version 1).
 */
public final class Schema {
  public final List<String> statements;
  public final SqlSchemaBuilder upgrades;

  Schema(List<String> statements, SqlSchemaBuilder upgrades) {
    this.statements = Collections.unmodifiableList(new ArrayList<>(statements));
    this.upgrades = upgrades;
  }

  public static SchemaBuilder newBuilder() {
    return new SchemaBuilder();
  }

  /** Makes the tables of a database that has none yet (version 0), and marks it as version 1. */
  public void applyTo(SQLiteDatabase database) {
    if (database.getVersion() != 0) {
      return;
    }
    database.beginTransaction();
    try {
      for (String statement : statements) {
        database.execSQL(statement);
      }
      database.setVersion(1);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
