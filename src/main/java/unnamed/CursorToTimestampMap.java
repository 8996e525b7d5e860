/*
 * Turns a call-log cursor into a new ArrayMap from each row's timestamp to the value of its other
 * selected column. A null cursor logs a severe error and an empty cursor logs a warning; both give
 * an empty map rather than a failure.
 */
package unnamed;

import android.database.Cursor;
import android.util.ArrayMap;

import java.util.Map;

final class CursorToTimestampMap implements Function {
    static final Function INSTANCE = new CursorToTimestampMap();

    private CursorToTimestampMap() {
    }

    @Override
    public final Object apply(Object obj) {
        Map map;
        Cursor cursor = (Cursor) obj;
        if (cursor == null) {
            LogBuilder logBuilder = (LogBuilder) CallingNetworksDataSource.LOGGER.atSevere();
            logBuilder.X("com/android/dialer/callingnetworks/impl/CallingNetworksDataSource", "", 179, "CallingNetworksDataSource.java");
            logBuilder.q("error looking up ACL ids");
            map = new ArrayMap();
        } else if (cursor.moveToFirst()) {
            // Both columns must be in the projection, or getColumnIndexOrThrow throws an
            // IllegalArgumentException.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("timestamp");
            Map map2 = new ArrayMap();
            do {
                // Rows that share a timestamp overwrite each other, so only the last row's value
                // is kept for it.
                map2.put(cursor.getLong(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow));
            } while (cursor.moveToNext());
            map = map2;
        } else {
            LogBuilder logBuilder = (LogBuilder) CallingNetworksDataSource.LOGGER.atWarning();
            logBuilder.X("com/android/dialer/callingnetworks/impl/CallingNetworksDataSource", "", 183, "CallingNetworksDataSource.java");
            logBuilder.q("no results");
            map = new ArrayMap();
        }
        return map;
    }
}
