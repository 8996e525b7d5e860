package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.CallLog;
import java.util.HashSet;
import java.util.Set;

/**
 * The system call log as the first data source of the annotated call log. A fill ({@link
 * #applyMutations}) queues each call that the system call log added or changed since the last
 * fill as an insert (or an update of the annotated row it already has) and each annotated row
 * whose call is gone as a delete; {@link #flushMutations} tells whether such a fill has anything
 * to do; {@link #discardMutations}, after a successful fill, remembers the latest change seen.
 */
public final class SystemCallLogMutationSink implements CallLogMutationSink {
  static final String LAST_TIMESTAMP_PROCESSED = "systemCallLogLastTimestampProcessed";

  private static final String[] PROJECTION = {
    CallLog.Calls._ID,
    CallLog.Calls.DATE,
    CallLog.Calls.LAST_MODIFIED,
    CallLog.Calls.NUMBER,
    CallLog.Calls.TYPE,
    CallLog.Calls.COUNTRY_ISO,
    CallLog.Calls.DURATION,
    CallLog.Calls.IS_READ,
    CallLog.Calls.NEW,
    CallLog.Calls.GEOCODED_LOCATION,
    CallLog.Calls.PHONE_ACCOUNT_COMPONENT_NAME,
    CallLog.Calls.PHONE_ACCOUNT_ID,
    CallLog.Calls.FEATURES,
    CallLog.Calls.NUMBER_PRESENTATION,
  };

  private final Context context;
  private final ListeningExecutorService backgroundExecutor;
  private final BindingProvider sharedPreferences;
  /** The latest change time of the calls that the last fill read. */
  private volatile long lastTimestampSeen = -1;

  public SystemCallLogMutationSink(
      Context context, ListeningExecutorService backgroundExecutor, BindingProvider sharedPreferences) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.sharedPreferences = sharedPreferences;
  }

  private long lastTimestampProcessed() {
    return ((SharedPreferences) sharedPreferences.a()).getLong(LAST_TIMESTAMP_PROCESSED, 0L);
  }

  /** The ids of the rows that a provider holds; empty without access to it. */
  private Set<Long> ids(android.net.Uri uri) {
    Set<Long> ids = new HashSet<>();
    try (Cursor cursor =
        context.getContentResolver().query(uri, new String[] {"_id"}, null, null, null)) {
      while (cursor != null && cursor.moveToNext()) {
        ids.add(cursor.getLong(0));
      }
    }
    return ids;
  }

  @Override
  public ListenableFuture flushMutations() {
    return backgroundExecutor.submit(
        () -> {
          if (!PermissionUtil.hasCallLogReadPermissions(context)) {
            return false;
          }
          try (Cursor changed =
              context
                  .getContentResolver()
                  .query(
                      CallLog.Calls.CONTENT_URI,
                      new String[] {CallLog.Calls._ID},
                      CallLog.Calls.LAST_MODIFIED + " > ?",
                      new String[] {Long.toString(lastTimestampProcessed())},
                      null)) {
            if (changed != null && changed.getCount() > 0) {
              return true;
            }
          }
          return !ids(CallLog.Calls.CONTENT_URI)
              .containsAll(ids(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI));
        });
  }

  @Override
  public ListenableFuture applyMutations(PendingMutations mutations) {
    return backgroundExecutor.submit(
        () -> {
          if (!PermissionUtil.hasCallLogReadPermissions(context)) {
            return null;
          }
          Set<Long> annotated = ids(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI);
          long latest = lastTimestampProcessed();
          ContactLookupBuilder numbers = new ContactLookupBuilder();
          try (Cursor cursor =
              context
                  .getContentResolver()
                  .query(
                      CallLog.Calls.CONTENT_URI,
                      PROJECTION,
                      CallLog.Calls.LAST_MODIFIED + " > ?",
                      new String[] {Long.toString(latest)},
                      CallLog.Calls.LAST_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
              long id = cursor.getLong(0);
              latest = Math.max(latest, cursor.getLong(2));
              String number = cursor.getString(3);
              String countryIso = cursor.getString(5);
              ContentValues values = new ContentValues();
              values.put("timestamp", cursor.getLong(1));
              // The call's date is its creation time as Telecom gives it, the key that the call's
              // transcripts are stored under.
              values.put("call_mapping_id", String.valueOf(cursor.getLong(1)));
              values.put("number", numbers.lookup(number, countryIso).toByteArray());
              values.put("raw_number", number);
              values.put("formatted_number", number == null ? null : numbers.build(number, countryIso));
              values.put("call_type", cursor.getInt(4));
              values.put("duration", cursor.getLong(6));
              values.put("is_read", cursor.getInt(7));
              values.put("new", cursor.getInt(8));
              values.put("geocoded_location", cursor.getString(9));
              values.put("phone_account_component_name", cursor.getString(10));
              values.put("phone_account_id", cursor.getString(11));
              values.put("features", cursor.getInt(12));
              values.put("presentation", cursor.getInt(13));
              if (annotated.contains(id)) {
                mutations.updateRow(id, values);
              } else {
                mutations.pendingInserts.put(id, values);
              }
            }
          }
          annotated.removeAll(ids(CallLog.Calls.CONTENT_URI));
          mutations.pendingDeletes.addAll(annotated);
          lastTimestampSeen = latest;
          return null;
        });
  }

  @Override
  public ListenableFuture discardMutations() {
    long latest = lastTimestampSeen;
    if (latest >= 0) {
      ((SharedPreferences) sharedPreferences.a())
          .edit()
          .putLong(LAST_TIMESTAMP_PROCESSED, latest)
          .apply();
    }
    return Futures.immediateFuture(null);
  }
}
