/*
 * Watches the call log and, on the first change that shows an entry for the number dated at or
 * after timeAddedMillis, deletes that entry, cancels the timeout and unregisters itself.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.provider.CallLog;

/**
 * After a call from a blocked number was rejected, waits for its call log entry to appear and
 * deletes it, so blocked calls leave no trace. Gives up when {@link #timeoutRunnable} runs.
 */
public final class BlockedNumberContentObserver extends ContentObserver {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/legacyblocking/BlockedNumberContentObserver");

  public final Context context;
  public final Handler handler;
  private final String number;
  /**
   * The lower bound in milliseconds on the entry's date, so older log entries for the same number
   * are left alone.
   */
  private final long timeAddedMillis;
  /** Stops observing. */
  public final Runnable timeoutRunnable = this::unregister;

  /**
   * The handler runs onChange, and it is the one onChange removes timeoutRunnable from.
   */
  public BlockedNumberContentObserver(
      Context context, Handler handler, String number, long timeAddedMillis) {
    super(handler);
    this.context = context;
    this.handler = handler;
    this.number = number;
    this.timeAddedMillis = timeAddedMillis;
  }

  @Override
  public void onChange(boolean selfChange) {
    // With timeAddedMillis 1000, only rows for this exact number with a date of 1000 or later
    // match.
    String selection = CallLog.Calls.NUMBER + " = ? AND " + CallLog.Calls.DATE + " >= ?";
    String[] args = {number, Long.toString(timeAddedMillis)};
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(CallLog.Calls.CONTENT_URI, new String[] {CallLog.Calls._ID}, selection, args, null)) {
      // A change with no match returns early and keeps observing, since the entry may not have
      // been written yet; the timeout stays pending.
      if (cursor == null || !cursor.moveToFirst()) {
        return;
      }
      // Only the first matching row is deleted; the query gives no sort order, so the provider
      // decides which row comes first.
      long id = cursor.getLong(0);
      context
          .getContentResolver()
          .delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " = ?", new String[] {Long.toString(id)});
    }
    // The pending timeout is cancelled so it does not run once the entry has been handled.
    handler.removeCallbacks(timeoutRunnable);
    unregister();
  }

  private void unregister() {
    context.getContentResolver().unregisterContentObserver(this);
  }
}
