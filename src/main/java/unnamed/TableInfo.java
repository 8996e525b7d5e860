package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * The shape of one database table, as a database's schema check expects it or as {@link #read}
 * finds it on disk: its columns by name, its foreign keys and its indices. Expected and found
 * shapes are compared with {@link #equals}.
 */
public final class TableInfo {
  public final String name;
  public final Map<String, TableInfoColumn> columns;
  public final Set<Object> foreignKeys;
  public final Set<TableInfoIndex> indices;

  public TableInfo(
      String name, Map columns, Set foreignKeys, Set indices) {
    this.name = name;
    this.columns = columns;
    this.foreignKeys = foreignKeys;
    this.indices = indices;
  }

  /** Reads the table's columns and indices from the database. */
  public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
    Map<String, TableInfoColumn> columns = new HashMap<>();
    try (Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)")) {
      while (cursor.moveToNext()) {
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        // Each column found is given createdFrom 2. TableInfoColumn.equals ignores createdFrom and
        // compares the type only by affinity.
        columns.put(
            name,
            new TableInfoColumn(
                name,
                cursor.getString(cursor.getColumnIndexOrThrow("type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")),
                2));
      }
    }
    Set<TableInfoIndex> indices = new HashSet<>();
    // Each index's name and unique flag are collected first. Its columns are queried later, after
    // the index_list cursor is closed.
    List<String[]> indexNames = new ArrayList<>();
    try (Cursor cursor = db.query("PRAGMA index_list(`" + tableName + "`)")) {
      while (cursor.moveToNext()) {
        // Room's own indices are made with CREATE INDEX ("c"); implicit ones are not compared.
        if ("c".equals(cursor.getString(cursor.getColumnIndexOrThrow("origin")))) {
          indexNames.add(
              new String[] {
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("unique"))
              });
        }
      }
    }
    for (String[] index : indexNames) {
      // The TreeMap is keyed by seqno, so the names come out in index order. For example, rows (1,
      // "b") and (0, "a") give [a, b].
      TreeMap<Integer, String> indexColumns = new TreeMap<>();
      try (Cursor cursor = db.query("PRAGMA index_xinfo(`" + index[0] + "`)")) {
        while (cursor.moveToNext()) {
          int seqno = cursor.getInt(cursor.getColumnIndexOrThrow("seqno"));
          int cid = cursor.getInt(cursor.getColumnIndexOrThrow("cid"));
          // index_xinfo also lists the rowid with cid -1 and expressions with cid -2. Skipping
          // negative cids keeps only named table columns.
          if (cid >= 0) {
            indexColumns.put(seqno, cursor.getString(cursor.getColumnIndexOrThrow("name")));
          }
        }
      }
      // index_list reports unique as "1" or "0", and only "1" makes the index unique.
      indices.add(
          new TableInfoIndex(index[0], "1".equals(index[1]), new ArrayList<>(indexColumns.values())));
    }
    // Foreign keys are not read here, so a shape found on disk always has an empty foreign key
    // set.
    return new TableInfo(tableName, columns, new HashSet<>(), indices);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TableInfo)) {
      return false;
    }
    TableInfo info = (TableInfo) other;
    return name.equals(info.name)
        && columns.equals(info.columns)
        && foreignKeys.equals(info.foreignKeys)
        && Objects.equals(indices, info.indices);
  }

  @Override
  public int hashCode() {
    // Indices are left out of the hash. Equal shapes still hash alike, because equals checks every
    // part the hash uses.
    return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
  }

  @Override
  public String toString() {
    return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
        + ", indices=" + indices + "}";
  }
}
