/*
 * Shared function that ignores the cursor it receives, never reads from it, and returns the Long
 * 0.
 */
package unnamed;

import android.database.Cursor;

public final class ZeroLongCursorFunction implements Function {
    public static final Function instance = new ZeroLongCursorFunction();

    private ZeroLongCursorFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        return Long.valueOf(0);
    }
}
