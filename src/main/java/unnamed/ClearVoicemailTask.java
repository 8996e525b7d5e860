/*
 * Moves contacts flagged send_to_voicemail into the handler's blocked numbers on a background
 * thread. On the main thread it then calls the callback's onComplete on success or shows a toast
 * on failure. The result is false only when the context is null or the phone query returns no
 * cursor.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.widget.Toast;

final class ClearVoicemailTask extends AsyncTask {
    final Context context;
    final FilteredNumberAsyncQueryHandler handler;
    final MigrationCallback callback;

    public ClearVoicemailTask(Context context, FilteredNumberAsyncQueryHandler filteredNumberAsyncQueryHandler, MigrationCallback callback) {
        this.context = context;
        this.handler = filteredNumberAsyncQueryHandler;
        this.callback = callback;
    }

    // Blocks every number of contacts sent to voicemail, then clears that flag.
    @Override
    public final Object doInBackground(Object[] params) {
        Boolean migrated = false;
        if (this.context != null) {
            // Per PhoneQuery's projection, index 1 of each row is the normalized number and index
            // 2 is the raw number.
            Cursor query = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PhoneQuery.PHONE_PROJECTION, "send_to_voicemail=1", null, null);
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        String normalizedNumber = query.getString(1);
                        String number = query.getString(2);
                        // Rows without a normalized number are not blocked, but the update below
                        // still clears their voicemail flag.
                        if (normalizedNumber != null) {
                            this.handler.blockNumber(null, normalizedNumber, number, null);
                        }
                    }
                } finally {
                    // The cursor is closed before the update, even if a blockNumber call throws.
                    query.close();
                }
                ContentValues values = new ContentValues();
                values.put("send_to_voicemail", Integer.valueOf(0));
                // This update targets the Contacts table, not the phone data rows queried above,
                // and clears the flag on every matching contact.
                this.context.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, "send_to_voicemail=1", null);
                // Success does not depend on how many rows were found, so zero flagged contacts
                // still counts as migrated.
                migrated = true;
            }
        }
        return migrated;
    }

    @Override
    public final void onPostExecute(Object result) {
        if (((Boolean) result).booleanValue()) {
            if (this.callback != null) {
                this.callback.onComplete();
            }
        } else if (this.context != null) {
            Toast.makeText(this.context, this.context.getString(2132018459), 0).show();
        }
    }
}
