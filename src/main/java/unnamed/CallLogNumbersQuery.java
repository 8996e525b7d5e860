/*
 * Background query that collects phone numbers from recent call-log rows that have no matched
 * contact number. Each number is normalized to E.164 when its row carries a country ISO. Two flags
 * read through the handler bound the work: how many rows the provider returns, and how many
 * distinct numbers are kept. It returns an empty set when the call-log permission is missing, when
 * the provider returns no cursor, or when no usable number is found.
 */
package unnamed;

import android.util.ArraySet;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.concurrent.Callable;

final class CallLogNumbersQuery implements Callable {
  private final NonContactCallLogNumbersQueryHandler queryHandler;

  public CallLogNumbersQuery(NonContactCallLogNumbersQueryHandler queryHandler) {
    this.queryHandler = queryHandler;
  }

  @Override
  public final Object call() {
    NonContactCallLogNumbersQueryHandler handler = queryHandler;
    // Must run off the main thread, because the content-provider query below blocks.
    EntryPoints.checkBackgroundThread();
    ImmutableSet numbers;
    // Without call-log read permission no query is attempted, and the result is empty.
    if (!PermissionUtil.hasCallLogReadPermissions(handler.context)) {
      NonContactCallLogNumbersQueryHandler.logger.atSevere().withInjectedLogSite("com/android/dialer/duo/impl/NonContactCallLogNumbersQueryHandler", "query", 53, "NonContactCallLogNumbersQueryHandler.java").log("missing READ_CALL_LOG permission");
      numbers = EmptyImmutableSet.EMPTY;
    } else {
      ContentResolver contentResolver = handler.context.getContentResolver();
      Uri uri = CallLog.Calls.CONTENT_URI;
      String[] strArr = new String[]{"number", "countryiso"};
      // Row cap, default 100. It is appended to the sort order, for example "date DESC LIMIT 100",
      // so the newest rows come first and at most that many are read.
      long callLogLimit = handler.flags.getLong("lightbringer_call_log_reachability_query_limit", 100);
      StringBuilder stringBuilder = new StringBuilder(36);
      stringBuilder.append("date DESC LIMIT ");
      stringBuilder.append(callLogLimit);
      String sortOrder = stringBuilder.toString();
      // Only rows whose matched_number is null are requested.
      Cursor cursor = contentResolver.query(uri, strArr, "matched_number IS NULL", null, sortOrder);
      try {
        // A null cursor returns empty from inside the try, so the close call after the block is
        // never reached.
        if (cursor == null) {
          return EmptyImmutableSet.EMPTY;
        }
        ArraySet collectedNumbers = new ArraySet();
        // Separate cap, default 20, on distinct numbers kept. Repeated numbers do not count toward
        // it, because the ArraySet ignores duplicates.
        long remoteLimit = handler.flags.getLong("lightbringer_remote_reachability_query_limit", 20);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          String string = cursor.getString(0);
          String string2 = cursor.getString(1);
          // formatNumberToE164 returns null for a number it cannot parse, and the empty check
          // below then skips that row.
          if (string2 != null) {
            string = PhoneNumberUtils.formatNumberToE164(string, string2);
          }
          if (TextUtils.isEmpty(string)) {
            cursor.moveToNext();
          } else {
            collectedNumbers.add(string);
            // Stops as soon as the set reaches the cap. With the default 20 the loop ends on the
            // 20th distinct number, even if 80 rows remain.
            if (collectedNumbers.size() >= remoteLimit) {
              break;
            }
            cursor.moveToNext();
          }
        }
        // An empty result is returned as the shared EMPTY set rather than as a new copy.
        numbers = collectedNumbers.isEmpty() ? EmptyImmutableSet.EMPTY : ImmutableSet.copyOf(collectedNumbers);
      } catch (Throwable t) {
        // On any exception the cursor is closed before rethrowing. A failure during close is
        // attached as suppressed, so the original error is the one that propagates.
        if (cursor != null) {
          try {
            cursor.close();
          } catch (Throwable t1) {
            ThrowableUtil.addSuppressed(t, t1);
          }
        }
        throw t;
      }
      // The normal path closes the cursor here; the catch block covers only the failing path.
      cursor.close();
    }
    return numbers;
  }
}
