/*
 * Handles the result of an asynchronous SIM contact lookup. It inserts the contact's number at the
 * start of the EditText held by the ContactQueryCookie, then shows a toast naming the contact. The
 * DialCodeProvider's pendingQuery is cleared on every completion, and the cursor goes to
 * ComponentLocator.closeCursor in the finally block on every path.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

final class SimContactQueryHandler extends AsyncQueryHandler {
    private boolean cancelled;
    private final DialCodeProvider pending;

    public SimContactQueryHandler(ContentResolver paramContentResolver, DialCodeProvider paramPendingDialCode) {
        super(paramContentResolver);
        this.pending = paramPendingDialCode;
    }

    /**
     * The flag is set first so that a result already delivered is ignored. Operations queued with
     * token -1 are then cancelled.
     */
    public final void cancel() {
        this.cancelled = true;
        cancelOperation(-1);
    }

    protected final void onQueryComplete(int paramInt, Object paramObject, Cursor paramCursor) {
        try {
            this.pending.pendingQuery = null;
            // After cancel(), the result touches no UI, not even the progress dialog.
            if (!this.cancelled) {
                ContactQueryCookie localContactQueryCookie = (ContactQueryCookie) paramObject;
                localContactQueryCookie.progressDialog.dismiss();
                EditText localEditText = localContactQueryCookie.getEditText();
                // The cookie's position picks the row. A null cursor, a cleared EditText or an
                // out-of-range position does nothing beyond dismissing the dialog.
                if ((paramCursor != null) && (localEditText != null) && (paramCursor.moveToPosition(localContactQueryCookie.position))) {
                    // getColumnIndexOrThrow throws if a column is missing. The finally block still
                    // hands the cursor to closeCursor.
                    String str1 = paramCursor.getString(paramCursor.getColumnIndexOrThrow("name"));
                    String str2 = paramCursor.getString(paramCursor.getColumnIndexOrThrow("number"));
                    if (TextUtils.isEmpty(str2)) {
                        LogBuilder logBuilder = (DialCodeProvider.logger.atWarning());
                        logBuilder.withLogSite("com/android/dialer/dialpadview/SpecialCharSequenceMgr$QueryHandler", "onQueryComplete", 595, "SpecialCharSequenceMgr.java");
                        logBuilder.log("SIM contact has a null or empty number.");
                    } else {
                        // replace(0, 0, ...) inserts before any existing text instead of
                        // overwriting it.
                        localEditText.getText().replace(0, 0, str2);
                        if (TextUtils.isEmpty(str1)) {
                            LogBuilder logBuilder2 = (DialCodeProvider.logger.atWarning());
                            logBuilder2.withLogSite("com/android/dialer/dialpadview/SpecialCharSequenceMgr$QueryHandler", "onQueryComplete", 604, "SpecialCharSequenceMgr.java");
                            logBuilder2.log("SIM contact has a null or empty name.");
                        } else {
                            Context localContext = localContactQueryCookie.progressDialog.getContext();
                            String messageString = localContext.getString(2132018080, str1);
                            CharSequence wrappedString = DialerStrings.wrapPhoneNumbersForBidi(localContext, messageString);
                            // Duration 0 is Toast.LENGTH_SHORT. The message, built from string
                            // resource 2132018080 with the name, first goes through
                            // DialerStrings.wrapPhoneNumbersForBidi.
                            Toast.makeText(localContext, wrappedString, 0).show();
                        }
                    }
                }
            }
        } finally {
            ComponentLocator.closeCursor(paramCursor);
        }
    }
}
