/*
 * Keeps one row per normalized number, holding a serialized lookup result in a blob and a
 * last-modified time, in a SQLite table indexed on last_modified. Each operation first passes the
 * uri through number(), which rejects any uri not ending in the table name and pulls out an
 * optional number. With a number, query and delete add a "normalized_number = ?" term to the
 * caller's selection and append the number to its args, while update replaces that number's whole
 * row. Each write notifies observers of HISTORY_URI, and each query cursor watches that uri, so
 * open readers refresh after any change.
 */
package com.android.dialer.phonelookup.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import unnamed.PhoneLookupHistory;

/**
 * The phone lookup history: what the last lookup found for each number (a serialized lookup
 * result) and when it was written. Serves {@link PhoneLookupHistory#HISTORY_URI}, narrowed to
 * one number by {@link PhoneLookupHistory#forNumber}; an update of one number writes its row
 * whether or not it exists yet.
 */
public final class PhoneLookupHistoryContentProvider extends ContentProvider {

  private static final String TABLE = "PhoneLookupHistory";

  private SQLiteOpenHelper database;

  @Override
  public boolean onCreate() {
    // SQLiteOpenHelper opens or creates the file only on the first getReadableDatabase or
    // getWritableDatabase call, at schema version 1, so onCreate below runs once, when the file is
    // new.
    database =
        new SQLiteOpenHelper(getContext(), "phone_lookup_history.db", null, 1) {
          @Override
          public void onCreate(SQLiteDatabase db) {
            db.execSQL(
                "CREATE TABLE PhoneLookupHistory (normalized_number TEXT PRIMARY KEY NOT NULL, "
                    + "phone_lookup_info BLOB, last_modified INTEGER)");
            db.execSQL("CREATE INDEX last_modified_index ON PhoneLookupHistory (last_modified)");
          }

          @Override
          public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
    return true;
  }

  /** The number the uri names; forNumber encodes it once more than the query parameter does. */
  private static String number(Uri uri) {
    // Every operation calls this first, so a uri for any other table fails before the database is
    // touched.
    if (!TABLE.equals(uri.getLastPathSegment())) {
      throw new IllegalArgumentException("Unknown uri: " + uri);
    }
    String number = uri.getQueryParameter("number");
    // Null means the uri names no number, and the caller's selection then applies to the whole
    // table.
    return number == null ? null : Uri.decode(number);
  }

  private static String where(String number, String selection) {
    if (number == null) {
      return selection;
    }
    // Example: selection "last_modified < ?" with number N gives "(last_modified < ?) AND
    // normalized_number = ?"; the parentheses keep an OR in the caller's selection from escaping
    // the number term.
    return selection == null || selection.isEmpty()
        ? "normalized_number = ?"
        : "(" + selection + ") AND normalized_number = ?";
  }

  private static String[] args(String number, String[] selectionArgs) {
    if (number == null) {
      return selectionArgs;
    }
    // Null args count as none, so a number alone gives {N}; the number goes last because the ? it
    // fills is the last one that where adds.
    int count = selectionArgs == null ? 0 : selectionArgs.length;
    String[] args = new String[count + 1];
    for (int i = 0; i < count; i++) {
      args[i] = selectionArgs[i];
    }
    args[count] = number;
    return args;
  }

  @Override
  public Cursor query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    String number = number(uri);
    Cursor cursor =
        database
            .getReadableDatabase()
            .query(TABLE, projection, where(number, selection), args(number, selectionArgs), null, null, sortOrder);
    // The cursor watches the whole table's uri, not the narrowed one, because every write below
    // notifies only HISTORY_URI.
    cursor.setNotificationUri(getContext().getContentResolver(), PhoneLookupHistory.HISTORY_URI);
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    number(uri);
    // The uri's number is only checked, and the row comes from values; insertOrThrow throws if
    // that normalized_number already has a row.
    database.getWritableDatabase().insertOrThrow(TABLE, null, values);
    getContext().getContentResolver().notifyChange(PhoneLookupHistory.HISTORY_URI, null);
    return PhoneLookupHistory.forNumber(values.getAsString("normalized_number"));
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    String number = number(uri);
    SQLiteDatabase db = database.getWritableDatabase();
    int rows;
    if (number == null) {
      // Without a number this is a plain update of the rows that match the caller's selection.
      rows = db.update(TABLE, values, selection, selectionArgs);
    } else {
      // The copy leaves the caller's values unchanged, and the uri's number overrides any
      // normalized_number in them; selection is not used here.
      ContentValues row = new ContentValues(values);
      row.put("normalized_number", number);
      // A replace deletes any existing row with this key before inserting, so columns missing from
      // values end up null; a failed replace returns -1 and counts as 0 rows.
      rows = db.replaceOrThrow(TABLE, null, row) == -1 ? 0 : 1;
    }
    getContext().getContentResolver().notifyChange(PhoneLookupHistory.HISTORY_URI, null);
    return rows;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    String number = number(uri);
    int rows =
        database.getWritableDatabase().delete(TABLE, where(number, selection), args(number, selectionArgs));
    getContext().getContentResolver().notifyChange(PhoneLookupHistory.HISTORY_URI, null);
    return rows;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
