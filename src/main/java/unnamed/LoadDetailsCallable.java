package unnamed;

import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Reads the calls of a conversation history row from the system call log (by the row's ids),
 * newest first, into a list of call log entries. Each entry keeps its call mapping id in
 * {@code countryIso}, the key that the transcript id sets are matched against. Runs on the loader's
 * background executor.
 */
final class LoadDetailsCallable implements Callable {
  private static final String[] PROJECTION = {
    CallLog.Calls._ID, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE,
    CallLog.Calls.CACHED_NUMBER_TYPE, CallLog.Calls.IS_READ, CallLog.Calls.NEW,
    CallLog.Calls.DATA_USAGE
  };

  private final ConversationHistoryCallDetailsLoader loader;
  private final RealtimeRow row;

  LoadDetailsCallable(ConversationHistoryCallDetailsLoader loader, RealtimeRow row) {
    this.loader = loader;
    this.row = row;
  }

  @Override
  public Object call() {
    DataSourceIdList idList = row.idList == null ? DataSourceIdList.DEFAULT_INSTANCE : row.idList;
    // The row's ids are its calls' ids in the call log (values are their call mapping ids).
    String[] args = new String[idList.ids.size()];
    for (int i = 0; i < args.length; i++) {
      args[i] = String.valueOf(idList.ids.get(i));
    }
    ProtoList entries = Codec.mutableCopy(CallLogEntryList.DEFAULT_INSTANCE.entries);
    if (args.length > 0) {
      String where =
          CallLog.Calls._ID + " IN (" + TextUtils.join(",", Collections.nCopies(args.length, "?")) + ")";
      try (Cursor cursor =
          loader.context.getContentResolver().query(
              CallLog.Calls.CONTENT_URI, PROJECTION, where, args, CallLog.Calls.DATE + " DESC")) {
        while (cursor != null && cursor.moveToNext()) {
          MessageBuilder builder = CallLogEntry.DEFAULT_INSTANCE.newBuilder();
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          CallLogEntry entry = (CallLogEntry) builder.instance;
          long date = cursor.getLong(1);
          // The call's mapping id, as the annotated call log fills it from the call's date.
          entry.countryIso = String.valueOf(date);
          // As the details' rows read them: the call's time, its duration in seconds and the
          // data it used.
          entry.startTimeMillis = date;
          entry.endTimeMillis = date;
          entry.dateMillis = cursor.getLong(2);
          entry.callType = cursor.getInt(3);
          entry.numberType = cursor.getInt(4);
          entry.isRead = cursor.getInt(5) != 0;
          entry.isNew = cursor.getInt(6) != 0;
          entry.lastModifiedMillis = cursor.getLong(7);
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
