/*
 * Reports as a Boolean whether the call log holds any entry matching one phone number, using the
 * call log's filter URI. SettingsCheckFunction runs it as a Callable on an I/O executor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import java.util.concurrent.Callable;

/**
 * Checks if phone number exist in Call History
 */
final class CallHistoryCheck implements Callable {
    private final String phoneNumber;
    private final Context context;

    public CallHistoryCheck(String string2, Context context) {
        this.phoneNumber = string2;
        this.context = context;
    }

    @Override
    public final Object call() {
        String phoneNumber = this.phoneNumber;
        Context context = this.context;
        // The number is URI-encoded so that characters such as '+' or '#' stay inside the single
        // path segment appended to the filter URI.
        Uri uri = Uri.withAppendedPath(CallLog.Calls.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        ContentResolver contentResolver = context.getContentResolver();
        // Only the _id column is requested, because the answer depends on the row count alone.
        Cursor cursor = contentResolver.query(uri, (String[])new String[]{"_id"}, null, null, null);
        Object object3;
        try {
            LogBuilder logBuilder;
            // A null cursor counts as no history, so the result is false rather than an error.
            if (cursor == null) {
                logBuilder = (LogBuilder)RevelioGatekeeper.logger.atInfo();
                logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "lambda$phoneNumberInCallHistory$2", 328, "RevelioGatekeeper.java");
                logBuilder.log("null cursor");
                object3 = false;
            } else {
                boolean bl;
                // Any positive count gives true: 3 matching rows give true, 0 give false.
                if (cursor.getCount() <= 0) {
                    bl = false;
                } else {
                    bl = true;
                }
                object3 = bl;
            }
        }
        catch (Throwable throwable) {
            // The cursor is closed before rethrowing. A failure while closing is attached as
            // suppressed, so the original throwable is the one that propagates.
            if (cursor != null) {
                try {
                    cursor.close();
                }
                catch (Throwable throwable2) {
                    ThrowableUtil.addSuppressed(throwable, throwable2);
                }
            }
            throw throwable;
        }
        if (cursor != null) {
            cursor.close();
        }
        return object3;
    }
}
