/*
 * Looks up call-log timestamps for the pending-delete keys, synchronously. The values are turned
 * into strings, split into batches of 100 and queried batch by batch against the annotated call
 * log. Every returned timestamp is gathered into one ImmutableSet, so duplicates collapse. For 250
 * keys that means three queries, of 100, 100 and 50.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

final class TimestampQueryCallable implements Callable {
    private final CallingNetworksDataSource dataSource;
    private final Set timestamps;

    public TimestampQueryCallable(CallingNetworksDataSource dataSource, Set timestamps) {
        this.dataSource = dataSource;
        this.timestamps = timestamps;
    }

    @Override
    public final Object call() {
        CallingNetworksDataSource callingNetworksDataSource = this.dataSource;
        UnmodifiableIterator timestampBatchesIterator = Iterators.partition(timestamps.stream().map(Object::toString).iterator(), 100);
        ImmutableSetBuilder builder = ImmutableSet.builder();
        while (true) {
            if (!timestampBatchesIterator.hasNext()) {
                return builder.build();
            }

            List timestamps = (List) timestampBatchesIterator.next();
            VoicemailSelection voicemailSelection = VoicemailSelection.column("").in(timestamps);
            Cursor cursor = callingNetworksDataSource.context.getContentResolver().query(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, new String[]{"timestamp"}, voicemailSelection.selection, voicemailSelection.selectionArgs, null);
            boolean empty;
            try {
                if (cursor == null) {
                    // A null cursor skips its batch, and nothing needs closing.
                    continue;
                }
                empty = !cursor.moveToFirst();
                if (!empty) {
                    int i = cursor.getColumnIndexOrThrow("timestamp");
                    do {
                        builder.add(cursor.getLong(i));
                    } while (cursor.moveToNext());
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed, any error from closing is attached as
                // suppressed, and the original error is rethrown.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        ThrowableUtil.addSuppressed(th, th2);
                    }
                }
                throw th;
            }
            // The normal path closes the cursor after reading all its rows.
            cursor.close();
            if (empty) {
                continue;
            }
        }
    }
}
