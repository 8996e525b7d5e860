/*
 * Queries the system call log for the given row ids, newest first. It turns each row into a call
 * log entry message and wraps them all in one entry list message. The fetcher only supplies the
 * context whose content resolver runs the query, and nothing is read until call() is invoked.
 */
package unnamed;

import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the system call log rows of a call details screen (by their ids), newest first, into a
 * list of call log entries. Runs on a background thread.
 */
final class CallLogEntriesLoader implements Callable {
  /**
   * The column order fixes the cursor indices read below, from 0 for DATE to 6 for DATA_USAGE, so
   * reordering these shifts every getter.
   */
  private static final String[] PROJECTION = {
    CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.CACHED_NUMBER_TYPE,
    CallLog.Calls.IS_READ, CallLog.Calls.NEW, CallLog.Calls.DATA_USAGE
  };

  private final CallDetailsFetcher fetcher;
  private final DataSourceIdList ids;

  CallLogEntriesLoader(CallDetailsFetcher fetcher, DataSourceIdList ids) {
    this.fetcher = fetcher;
    this.ids = ids;
  }

  @Override
  public Object call() {
    List<String> args = new ArrayList<>();
    for (Object id : ids.ids) {
      args.add(String.valueOf(id));
    }
    // This is a fresh mutable copy of the default list's empty entries. With no ids it is returned
    // empty and no query runs.
    ProtoList entries = Codec.mutableCopy(CallLogEntryList.DEFAULT_INSTANCE.entries);
    if (!args.isEmpty()) {
      // There is one placeholder per id, so three ids give "_id IN (?,?,?)" with the ids bound as
      // arguments rather than joined into the text.
      String where = CallLog.Calls._ID + " IN (" + TextUtils.join(",", Collections.nCopies(args.size(), "?")) + ")";
      try (Cursor cursor = fetcher.context.getContentResolver().query(
          CallLog.Calls.CONTENT_URI, PROJECTION, where, args.toArray(new String[0]), CallLog.Calls.DATE + " DESC")) {
        while (cursor != null && cursor.moveToNext()) {
          MessageBuilder builder = CallLogEntry.DEFAULT_INSTANCE.newBuilder();
          // A builder already marked built is copied first, so the fields written below land on
          // its own instance.
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          CallLogEntry entry = (CallLogEntry) builder.instance;
          long date = cursor.getLong(0);
          // As the details' rows read them: the call's time, its duration in seconds and the
          // data it used.
          entry.startTimeMillis = date;
          entry.endTimeMillis = date;
          entry.dateMillis = cursor.getLong(1);
          entry.callType = cursor.getInt(2);
          entry.numberType = cursor.getInt(3);
          // Any nonzero stored flag counts as true, so 1 reads as true and 0 as false.
          entry.isRead = cursor.getInt(4) != 0;
          entry.isNew = cursor.getInt(5) != 0;
          entry.lastModifiedMillis = cursor.getLong(6);
          entry.isVoicemail = entry.callType == CallLog.Calls.VOICEMAIL_TYPE;
          entries.add(builder.build());
        }
      }
    }
    MessageBuilder listBuilder = CallLogEntryList.DEFAULT_INSTANCE.newBuilder();
    if (listBuilder.isBuilt) {
      listBuilder.copyOnWrite();
      listBuilder.isBuilt = false;
    }
    ((CallLogEntryList) listBuilder.instance).entries = entries;
    return listBuilder.build();
  }
}
