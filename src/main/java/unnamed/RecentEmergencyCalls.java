/*
 * Queries the call log for outgoing calls dated within the last five minutes and returns true at
 * the first number the telephony service calls an emergency number. A null context, no telephony
 * service, a null cursor, or a SecurityException or IllegalStateException from the query all give
 * false.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import java.util.concurrent.TimeUnit;

/**
 * Whether the user dialled an emergency number a short while ago: then an incoming call is not
 * checked against the blocked numbers, so that an emergency call-back always rings.
 */
public final class RecentEmergencyCalls {
  private static final long WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(5);

  private RecentEmergencyCalls() {}

  public static boolean hasRecentEmergencyCall(Context context) {
    if (context == null) {
      return false;
    }
    // The bound is strict: at now = 1,000,000 ms the cutoff is 700,000, so a call dated exactly
    // 700,000 is not counted.
    long since = System.currentTimeMillis() - WINDOW_MILLIS;
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(
                CallLog.Calls.CONTENT_URI,
                new String[] {CallLog.Calls.NUMBER},
                CallLog.Calls.TYPE + " = ? AND " + CallLog.Calls.DATE + " > ?",
                new String[] {
                  String.valueOf(CallLog.Calls.OUTGOING_TYPE), String.valueOf(since)
                },
                null)) {
      if (cursor == null) {
        return false;
      }
      while (cursor.moveToNext()) {
        // Column 0 is the number, the only column requested.
        String number = cursor.getString(0);
        if (number != null && telephonyManager != null
            && telephonyManager.isEmergencyNumber(number)) {
          return true;
        }
      }
      return false;
    } catch (SecurityException | IllegalStateException e) {
      return false;
    }
  }
}
