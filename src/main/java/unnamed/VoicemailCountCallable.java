/*
 * Runs the background query for CallLogObserver and returns the row count as an Integer, or 0 when
 * no cursor comes back.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import java.util.concurrent.Callable;

final class VoicemailCountCallable implements Callable {
  private final CallLogObserver observer;

  public VoicemailCountCallable(CallLogObserver observer) {
    this.observer = observer;
  }

  // Counts the unread call log entries of type 3 (missed calls).
  @Override
  public final Object call() {
    ContentResolver contentResolver = observer.context.getContentResolver();
    Uri uri = CallLog.Calls.CONTENT_URI;
    String[] projection = new String[1];
    // Only _id is fetched, since just the row count is used.
    projection[0] = "_id";
    // A null is_read also counts as unread.
    Cursor query = contentResolver.query(uri, projection, "(is_read = ? OR is_read IS NULL) AND type = ?",
        new String[]{"0", Integer.toString(3)}, null);
    Integer count;
    try {
      count = query != null ? Integer.valueOf(query.getCount()) : 0;
    } catch (Throwable t) {
      // If counting fails, the cursor is still closed, any close error is attached as suppressed,
      // and the original error is rethrown.
      if (query != null) {
        try {
          query.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(t, closeError);
        }
      }
      throw t;
    }
    if (query != null) {
      query.close();
    }
    return count;
  }
}
