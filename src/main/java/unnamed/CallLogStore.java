package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.VoicemailContract;

/**
 * Writes the read and new flags of the call log: missed calls that the user has seen, and
 * voicemails that are no longer new. Must run off the main thread.
 */
public final class CallLogStore {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/app/calllog/CallLogStore");

  private final Context context;

  public CallLogStore(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** Marks the missed call at callUri as read, or every unread missed call when callUri is null. */
  public void markMissedCallsAsRead(Uri callUri) {
    ContentValues values = new ContentValues();
    values.put(CallLog.Calls.NEW, 0);
    values.put(CallLog.Calls.IS_READ, 1);
    String where = CallLog.Calls.TYPE + " = ? AND (" + CallLog.Calls.NEW + " = 1 OR "
        + CallLog.Calls.IS_READ + " = 0)";
    String[] args = {Integer.toString(CallLog.Calls.MISSED_TYPE)};
    update(callUri != null ? callUri : CallLog.Calls.CONTENT_URI, values, where, args);
  }

  /** Marks every new voicemail as old. */
  public void markNewVoicemailsAsOld() {
    ContentValues values = new ContentValues();
    values.put(VoicemailContract.Voicemails.IS_READ, 1);
    values.put(CallLog.Calls.NEW, 0);
    update(
        VoicemailContract.Voicemails.buildSourceUri(context.getPackageName()),
        values,
        CallLog.Calls.NEW + " = ?",
        new String[] {"1"});
  }

  private void update(Uri uri, ContentValues values, String where, String[] args) {
    try {
      context.getContentResolver().update(uri, values, where, args);
    } catch (SecurityException | IllegalArgumentException e) {
      LogBuilder log = LOGGER.atWarning();
      log.withCause(e);
      log.withInjectedLogSite("com/android/dialer/app/calllog/CallLogStore", "update", 0, "CallLogStore.java");
      log.log("unable to update %s", uri);
    }
  }
}
