package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.provider.CallLog;

/**
 * Clears every missed call at once: all missed calls in the system call log that are still new
 * are marked as seen and read. Call details uses it when the user leaves the screen.
 */
public final class ClientComponent {
  private final Context context;
  private final ListeningExecutorService executor;

  public ClientComponent(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** Runs on the executor; the future's value is always null. */
  public ListenableFuture clearAllMissedCalls() {
    return executor.submit(() -> {
      ContentValues values = new ContentValues();
      values.put(CallLog.Calls.NEW, 0);
      values.put(CallLog.Calls.IS_READ, 1);
      String where = CallLog.Calls.NEW + " = 1 AND " + CallLog.Calls.TYPE + " = " + CallLog.Calls.MISSED_TYPE;
      context.getContentResolver().update(CallLog.Calls.CONTENT_URI, values, where, null);
      return null;
    });
  }
}
