/*
 * Callback contract for cursor loading, cursor changes, pending-update checks and merged list
 * results.
 */
package unnamed;

import android.database.Cursor;

public interface CursorListener {
    boolean hasPendingUpdate();

    void onCursorChanged(Cursor cursor);

    void onCursorLoaded(Cursor cursor);

    void onResult(ImmutableList result);
}
