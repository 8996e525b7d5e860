package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.provider.CallLog;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Writes to the system call log: marks missed calls as seen and read. */
public final class CallLogDao {
  private final Context context;
  private final ListeningExecutorService executor;

  public CallLogDao(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** Marks every missed call that is new or unread as no longer new and as read. */
  public ListenableFuture clearAll() {
    return executor.submit(() -> {
      ContentValues values = new ContentValues();
      values.put(CallLog.Calls.NEW, 0);
      values.put(CallLog.Calls.IS_READ, 1);
      String where = CallLog.Calls.TYPE + " = " + CallLog.Calls.MISSED_TYPE + " AND ("
          + CallLog.Calls.NEW + " = 1 OR " + CallLog.Calls.IS_READ + " = 0)";
      context.getContentResolver().update(CallLog.Calls.CONTENT_URI, values, where, null);
      return null;
    });
  }

  /** Marks the missed calls with these system call log ids as no longer new and as read. */
  public ListenableFuture clearMissedCalls(Iterable<Long> ids) {
    List<String> args = new ArrayList<>();
    for (Long id : ids) {
      args.add(String.valueOf(id));
    }
    return executor.submit(() -> {
      if (args.isEmpty()) {
        return null;
      }
      ContentValues values = new ContentValues();
      values.put(CallLog.Calls.NEW, 0);
      values.put(CallLog.Calls.IS_READ, 1);
      String where = CallLog.Calls._ID + " IN (" + TextUtils.join(",", java.util.Collections.nCopies(args.size(), "?"))
          + ") AND " + CallLog.Calls.TYPE + " = " + CallLog.Calls.MISSED_TYPE;
      context.getContentResolver().update(CallLog.Calls.CONTENT_URI, values, where, args.toArray(new String[0]));
      return null;
    });
  }
}
