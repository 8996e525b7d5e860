/*
 * Final step of DeleteBackupHandler's delete. When the delete completes, it gives the saved row
 * values to the callback held by that handler, if one was set.
 */
package unnamed;

import android.content.ContentValues;

final class InsertBackupHandler extends DialerComponentUtils {
    final DeleteBackupHandler token;
    final ContentValues values;

    public InsertBackupHandler(DeleteBackupHandler deleteBackupHandler, ContentValues contentValues) {
        this.token = deleteBackupHandler;
        this.values = contentValues;
    }

    @Override
    public final void onRefresh() {
        ContentValuesCallback backupCallback = this.token.backupCallback;
        if (backupCallback != null) {
            backupCallback.onResult(this.values);
        }
    }
}
