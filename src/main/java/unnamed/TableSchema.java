package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A table's name and columns, as the room code expects them or as the database reports them. */
public final class TableSchema {
  public final String a;
  /** Columns by name. */
  public final Map b;
  public final Set c;
  public final Set d;

  public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
    this.a = name;
    this.b = columns;
    this.c = foreignKeys;
    this.d = indices;
  }

  /** The table as the database has it (its columns; foreign keys and indices are not read). */
  public static TableSchema a(SqlDatabase db, String tableName) {
    Map columns = new HashMap();
    try (Cursor cursor = ((SupportSQLiteDatabase) db).query("PRAGMA table_info(`" + tableName + "`)", null, null)) {
      int name = cursor.getColumnIndex("name");
      int type = cursor.getColumnIndex("type");
      int notNull = cursor.getColumnIndex("notnull");
      int pk = cursor.getColumnIndex("pk");
      int defaultValue = cursor.getColumnIndex("dflt_value");
      while (cursor.moveToNext()) {
        String columnName = cursor.getString(name);
        columns.put(columnName, new TableSchemaColumn(columnName, cursor.getString(type), cursor.getInt(notNull) != 0,
            cursor.getInt(pk), cursor.getString(defaultValue), 2));
      }
    }
    return new TableSchema(tableName, columns, new HashSet(), new HashSet());
  }

  /** Same name and columns. */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof TableSchema)) {
      return false;
    }
    TableSchema table = (TableSchema) other;
    return a.equals(table.a) && b.equals(table.b);
  }

  @Override
  public int hashCode() {
    return a.hashCode() * 31 + b.hashCode();
  }

  @Override
  public String toString() {
    return "TableInfo{name='" + a + "', columns=" + b + "}";
  }
}
