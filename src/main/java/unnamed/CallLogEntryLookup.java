/*
 * Looks up the system call log row for one call, identified by its date in milliseconds, and wraps
 * the row's URI and a string column in an Optional. The selection built in call() matches rows
 * whose date column is null or equals the stored time. The notifier's content resolver runs the
 * query newest first, and only the first row is read. A null cursor is an error and an empty
 * cursor yields an empty Optional; every path that gets a cursor closes it before returning or
 * throwing.
 */
package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import java.util.Optional;
import java.util.concurrent.Callable;

final class CallLogEntryLookup implements Callable {

    private final RevelioMissedCallNotifier notifier;
    private final long callDateMillis;

    public CallLogEntryLookup(RevelioMissedCallNotifier notifier, long callDateMillis) {
        this.notifier = notifier;
        this.callDateMillis = callDateMillis;
    }

    @Override
    public final Object call() {
        RevelioMissedCallNotifier notifier = this.notifier;
        long callDateMillis = this.callDateMillis;
        VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
        // Rows with a null date are matched alongside the exact time, so a row whose date was
        // never set can still come back; the descending date sort decides which matching row is
        // read.
        VoicemailSelectionBuilder dateMatches = VoicemailSelection.column("date").compare("IS NULL").buildUpon();
        dateMatches.or(VoicemailSelection.column("date").compare("=", callDateMillis));
        // The two date alternatives are built as one clause, and that clause is then ANDed into
        // the outer selection.
        selectionBuilder.and(dateMatches.build());
        VoicemailSelection selection = selectionBuilder.build();
        Cursor cursor = notifier.context.getContentResolver().query(
                android.provider.CallLog.Calls.CONTENT_URI, RevelioMissedCallNotifier.PROJECTION,
                selection.selection, selection.selectionArgs, "date DESC");
        try {
            if (cursor == null) {
                RevelioMissedCallNotifier.LOGGER.atWarning().X("com/android/dialer/revelio/impl/notification/RevelioMissedCallNotifier", "", 237, "RevelioMissedCallNotifier.java").q("Null system calllog cursor");
                throw new IllegalStateException("Null system calllog cursor");
            }
            if (!cursor.moveToFirst()) {
                RevelioMissedCallNotifier.LOGGER
                        .atWarning()
                        .X("com/android/dialer/revelio/impl/notification/RevelioMissedCallNotifier", "", 242, "RevelioMissedCallNotifier.java")
                        .log("empty cursor, no system calllog entry for %s", callDateMillis);
                cursor.close();
                return Optional.empty();
            }
            // Column 0 of the notifier's projection is read as the row id and appended to the call
            // log content URI, and column 1 is kept as a string, so the projection's column order
            // must match these indices.
            Uri uri = ContentUris.withAppendedId(CallLog.Calls.CONTENT_URI, cursor.getLong(0));
            String valueOf = cursor.getString(1);
            CallInfo2 callInfo = new CallInfo2(uri, valueOf);
            Optional info = Optional.of(callInfo);
            cursor.close();
            return info;
        } catch (Throwable lookupCallLogEntry) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeCursor) {
                    ThrowableUtil.addSuppressed(lookupCallLogEntry, closeCursor);
                }
            }
            throw lookupCallLogEntry;
        }
    }
}
