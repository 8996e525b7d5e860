package unnamed;

import android.database.Cursor;

/**
 * Shared instance that returns 0 for any cursor and never reads from it.
 */
public final class ZeroLongCursorFunction implements rvx {
    public static final rvx instance = new ZeroLongCursorFunction();

    private ZeroLongCursorFunction() {
    }

    @Override
    public final Object a(Object obj) {
        Cursor cursor = (Cursor) obj;
        return Long.valueOf(0);
    }
}
