/*
 * Adapts a cursor result to a BooleanCallback. It reports true only when the cursor is non-null
 * and holds at least one row.
 */
package unnamed;

import android.database.Cursor;

final class ExistenceCallback extends DialerComponentUtils {
    final BooleanCallback booleanCallback;

    public ExistenceCallback(BooleanCallback booleanCallback) {
        this.booleanCallback = booleanCallback;
    }

    @Override
    public final void onCursor(Cursor cursor) {
        boolean exists = false;
        if (cursor != null && cursor.getCount() > 0) {
            exists = true;
        }
        this.booleanCallback.onResult(exists);
    }
}
