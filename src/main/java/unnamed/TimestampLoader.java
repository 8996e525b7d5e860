/*
 * Finds call log timestamps for a set of ids. The ids are turned into strings and used in an IN
 * selection, the manager runs the query, and the timestamp column of every returned row is
 * collected into an immutable list. The cursor is closed on every path, including failure.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

final class TimestampLoader implements Callable {
    private final VerifiedCallDataManager manager;
    private final java.util.Set ids;

    public TimestampLoader(VerifiedCallDataManager manager, java.util.Set ids) {
        this.manager = manager;
        this.ids = ids;
    }

    @Override
    public final java.lang.Object call() {
        VerifiedCallDataManager target = this.manager;
        java.util.Set set = this.ids;
        
        // An empty id set returns early, so no query with an empty IN list is ever issued.
        if (set.isEmpty()) {
            return ImmutableList.of();
        }
        
        Cursor query = target.queryTimestamps(VoicemailSelection.column("").in((Collection) set.stream().map(Object::toString).collect(Collectors.toCollection(ArrayList::new))));
        try {
            // A null cursor and a cursor with no rows both give an empty list. moveToFirst also
            // positions the cursor for the do-while below.
            if (query == null || !query.moveToFirst()) {
                ImmutableList empty = ImmutableList.of();
                if (query != null) {
                    query.close();
                }
                return empty;
            }
            
            // This would throw if the projection lacked timestamp, but queryTimestamps always
            // requests that column.
            int columnIndex = query.getColumnIndexOrThrow("timestamp");
            ImmutableListBuilder builder = ImmutableList.builder();
            do {
                builder.add(query.getLong(columnIndex));
            } while (query.moveToNext());
            
            ImmutableList result = builder.build();
            query.close();
            return result;
            
        } catch (Throwable t) {
            // The cursor is closed on failure, and any error from close is attached as suppressed.
            // That way the original exception is the one rethrown, as try-with-resources would do.
            if (query != null) {
                try {
                    query.close();
                } catch (Throwable t2) {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
    }
}
