/*
 * Handles a query result by backing up exactly one row and then deleting it. The row is copied
 * into ContentValues without its id column. The handler then deletes the Uri, and
 * InsertBackupHandler passes the copy to the callback once the delete completes.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

final class DeleteBackupHandler extends DialerComponentUtils {
    final ContentValuesCallback backupCallback;
    final FilteredNumberAsyncQueryHandler handler;
    final Uri uri;

    public DeleteBackupHandler(FilteredNumberAsyncQueryHandler filteredNumberAsyncQueryHandler, ContentValuesCallback contentValuesCallback, Uri uri) {
        this.handler = filteredNumberAsyncQueryHandler;
        this.backupCallback = contentValuesCallback;
        this.uri = uri;
    }

    @Override
    public final void onCursor(Cursor cursor) {
        // No row or more than one row means nothing is deleted; the callback gets null instead.
        if (cursor == null || cursor.getCount() != 1) {
            if (this.backupCallback != null) {
                this.backupCallback.onResult(null);
            }
            return;
        }
        cursor.moveToFirst();
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        // BlockingCompat gives the id column name for this context, so the copy keeps only the
        // other columns.
        values.remove(BlockingCompat.getIdColumnName(this.handler.context));
        this.handler.startDelete(0, new InsertBackupHandler(this, values), this.uri, null, null);
    }
}
