/*
 * Serves the app's annotated call log from one SQLite table in annotated_call_log.db, which the
 * helper opens on first read or write. A query on the distinct-numbers uri returns distinct rows
 * and skips the table check. Any other uri must name the table, optionally followed by a row id
 * that narrows the selection. Insert, update and delete each notify ANNOTATED_CALL_LOG_URI, which
 * table query cursors watch. applyBatch runs its operations in one transaction.
 */
package com.android.dialer.calllog.database;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import java.util.ArrayList;
import unnamed.AnnotatedCallLogContract;

/**
 * The annotated call log: the app's copy of the system call log with what its data sources add
 * to each call (number attributes, spam status, call screen and recording details, ...). Serves
 * {@link AnnotatedCallLogContract#ANNOTATED_CALL_LOG_URI} (a row by id when the id is appended)
 * and {@link AnnotatedCallLogContract#DISTINCT_PHONE_NUMBERS_URI} (the distinct numbers), from a
 * SQLite table whose columns are those that the call log's readers and data sources name.
 */
public final class AnnotatedCallLogContentProvider extends ContentProvider {

  /**
   * checkTable also requires this name as the uri's first path segment.
   */
  static final String TABLE = "AnnotatedCallLog";

  /**
   * The defaults give number_attributes an empty blob and is_voicemail_call 0 on rows inserted
   * without them.
   */
  private static final String CREATE_TABLE =
      "CREATE TABLE AnnotatedCallLog ("
          + "_id INTEGER PRIMARY KEY, "
          + "timestamp INTEGER, "
          + "number BLOB, "
          + "raw_number TEXT, "
          + "formatted_number TEXT, "
          + "presentation INTEGER, "
          + "duration INTEGER, "
          + "is_read INTEGER, "
          + "new INTEGER, "
          + "geocoded_location TEXT, "
          + "phone_account_component_name TEXT, "
          + "phone_account_id TEXT, "
          + "features INTEGER, "
          + "number_attributes BLOB DEFAULT X'', "
          + "is_voicemail_call INTEGER DEFAULT 0, "
          + "voicemail_call_tag TEXT, "
          + "call_type INTEGER, "
          + "spam_status BLOB, "
          + "callee_id BLOB, "
          + "call_mapping_id TEXT, "
          + "calling_networks_attributes BLOB, "
          + "calling_network_features INTEGER, "
          + "atlas_call_details BLOB, "
          + "call_recording_details BLOB, "
          + "call_screen_details BLOB, "
          + "call_verification_details BLOB)";

  private SQLiteOpenHelper database;

  @Override
  public boolean onCreate() {
    // Version 1 with an empty onUpgrade, so the table and index are made only when the file is
    // first created.
    database =
        new SQLiteOpenHelper(getContext(), "annotated_call_log.db", null, 1) {
          @Override
          public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE);
            db.execSQL("CREATE INDEX timestamp_index ON AnnotatedCallLog (timestamp)");
          }

          @Override
          public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
    return true;
  }

  private static boolean isDistinctNumbers(Uri uri) {
    // A uri with exactly one segment matching the distinct-numbers uri's last segment counts; a
    // two-segment uri falls through to checkTable.
    return uri.getPathSegments().size() == 1
        && uri.getLastPathSegment().equals(
            AnnotatedCallLogContract.DISTINCT_PHONE_NUMBERS_URI.getLastPathSegment());
  }

  private static void checkTable(Uri uri) {
    // Accepts /AnnotatedCallLog and /AnnotatedCallLog/<id>; a third segment or another first
    // segment throws IllegalArgumentException.
    if (uri.getPathSegments().isEmpty()
        || !uri.getPathSegments().get(0).equals(TABLE)
        || uri.getPathSegments().size() > 2) {
      throw new IllegalArgumentException("Unknown uri: " + uri);
    }
  }

  /** The selection, narrowed to the row whose id the uri appends. */
  private static String where(Uri uri, String selection) {
    // For .../AnnotatedCallLog/7 with selection "a OR b" the result is "(a OR b) AND _id = 7". The
    // parentheses keep the OR from escaping the id test. A non-numeric id makes parseId throw.
    if (uri.getPathSegments().size() < 2) {
      return selection;
    }
    String byId = "_id = " + ContentUris.parseId(uri);
    return selection == null || selection.isEmpty() ? byId : "(" + selection + ") AND " + byId;
  }

  @Override
  public Cursor query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
    builder.setTables(TABLE);
    // A null projection becomes just number, so DISTINCT yields one row per number. These cursors
    // get no notification uri.
    if (isDistinctNumbers(uri)) {
      builder.setDistinct(true);
      return builder.query(
          database.getReadableDatabase(),
          projection == null ? new String[] {"number"} : projection,
          selection, selectionArgs, null, null, sortOrder);
    }
    checkTable(uri);
    Cursor cursor =
        builder.query(
            database.getReadableDatabase(), projection, where(uri, selection), selectionArgs,
            null, null, sortOrder);
    // Set to the table uri, which notifyChange signals after each insert, update and delete, so
    // the cursor's observers hear of writes.
    cursor.setNotificationUri(getContext().getContentResolver(), AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI);
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    checkTable(uri);
    // Throws on failure instead of returning -1, so the returned uri always carries a real row id.
    long id = database.getWritableDatabase().insertOrThrow(TABLE, null, values);
    notifyChange();
    // Built from the table uri, so an id in the incoming uri is ignored.
    return ContentUris.withAppendedId(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, id);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    checkTable(uri);
    // The change is notified even when no row matched.
    int rows = database.getWritableDatabase().update(TABLE, values, where(uri, selection), selectionArgs);
    notifyChange();
    return rows;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    checkTable(uri);
    int rows = database.getWritableDatabase().delete(TABLE, where(uri, selection), selectionArgs);
    notifyChange();
    return rows;
  }

  /** Applies the operations in one transaction: all of them, or none when one fails. */
  @Override
  public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
      throws OperationApplicationException {
    SQLiteDatabase db = database.getWritableDatabase();
    db.beginTransaction();
    try {
      // The base class runs each operation through this provider's insert, update and delete,
      // which use the same helper's database and so fall inside the transaction. An exception
      // skips setTransactionSuccessful, and endTransaction then rolls everything back.
      ContentProviderResult[] results = super.applyBatch(operations);
      db.setTransactionSuccessful();
      return results;
    } finally {
      db.endTransaction();
    }
  }

  private void notifyChange() {
    Context context = getContext();
    context.getContentResolver().notifyChange(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, null);
  }

  @Override
  public String getType(Uri uri) {
    // No uri has a MIME type.
    return null;
  }
}
