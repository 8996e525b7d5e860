/*
 * Serves the call log from one in-memory SQLite table of calls. install registers the provider
 * under the call log authority and grants the permissions the call log screens use. It also sets
 * the default time zone so that the test calls fall on the current day, then adds three calls.
 * query, update and delete accept either the calls URI or a single-call URI ending in an id.
 * insert stamps the new row and notifies observers of the calls URI.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The platform's call log provider for the call log tests: a SQLite table of calls under the
 * authority "call_log", with the columns of {@link CallLog.Calls} that the app reads.
 */
public final class FakeSystemCallLog extends ContentProvider {
  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    db.execSQL(
        "CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, date INTEGER, duration INTEGER,"
            + " type INTEGER, new INTEGER, is_read INTEGER, countryiso TEXT, geocoded_location TEXT,"
            + " subscription_component_name TEXT, subscription_id TEXT, features INTEGER,"
            + " presentation INTEGER, last_modified INTEGER, numbertype INTEGER, name TEXT,"
            + " numberlabel TEXT, formatted_number TEXT, normalized_number TEXT,"
            + " post_dial_digits TEXT, via_number TEXT, voicemail_uri TEXT, transcription TEXT,"
            + " photo_uri TEXT, lookup_uri TEXT, matched_number TEXT, photo_id INTEGER,"
            + " data_usage INTEGER, call_screening_app_name TEXT, block_reason INTEGER)");
    return true;
  }

  /** Registers the provider, grants the call log permissions and adds three calls. */
  static FakeSystemCallLog install() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app)
        .grantPermissions(
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.READ_CONTACTS",
            "android.permission.READ_PHONE_STATE",
            "android.permission.CALL_PHONE");
    FakeSystemCallLog log = Robolectric.setupContentProvider(FakeSystemCallLog.class, CallLog.AUTHORITY);
    // The call log groups calls by day: the device's clock reads about noon, so that calls made
    // minutes or hours ago fall on today at any hour that the tests run.
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(
        12 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour())));
    // The dates are set relative to now under the zone set above. At 15:xx UTC the zone is -03:00
    // and local time reads 12:xx, so a call 7_200_000 ms (two hours) earlier falls at 10:xx on the
    // same day. Offsets stay between -11 and +12 hours.
    long now = System.currentTimeMillis();
    // Two calls come from one number, one and two minutes ago, and the newer one is missed and
    // unread. A third, outgoing call to another number was made two hours ago.
    log.add(1, "+16505550101", now - 60_000, CallLog.Calls.MISSED_TYPE, true);
    log.add(2, "+16505550101", now - 120_000, CallLog.Calls.INCOMING_TYPE, false);
    log.add(3, "+442071838750", now - 7_200_000, CallLog.Calls.OUTGOING_TYPE, false);
    return log;
  }

  /**
   * Every call gets duration 42 and a last_modified equal to its date. new and is_read are set
   * opposite each other, so a new call is unread.
   */
  void add(long id, String number, long date, int type, boolean isNew) {
    ContentValues values = new ContentValues();
    values.put("_id", id);
    values.put("number", number);
    values.put("date", date);
    values.put("duration", 42);
    values.put("type", type);
    values.put("new", isNew ? 1 : 0);
    values.put("is_read", isNew ? 0 : 1);
    values.put("countryiso", "US");
    values.put("subscription_component_name",
        "com.android.phone/com.android.services.telephony.TelephonyConnectionService");
    values.put("subscription_id", "1");
    values.put("features", 0);
    values.put("presentation", CallLog.Calls.PRESENTATION_ALLOWED);
    values.put("last_modified", date);
    db.insert("calls", null, values);
  }

  private static String where(Uri uri, String selection) {
    if (uri.getPathSegments().size() < 2) {
      return selection;
    }
    String byId = "_id = " + ContentUris.parseId(uri);
    return selection == null ? byId : "(" + selection + ") AND " + byId;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
    return db.query("calls", projection, where(uri, selection), args, null, null, sort);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // As the platform's provider does, a new row is stamped with its change time.
    values.put("last_modified", System.currentTimeMillis());
    // db.insert returns the new row id, which is appended to the given URI, and then observers of
    // the calls URI are notified.
    Uri row = ContentUris.withAppendedId(uri, db.insert("calls", null, values));
    getContext().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
    return row;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return db.update("calls", values, where(uri, selection), args);
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return db.delete("calls", where(uri, selection), args);
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
