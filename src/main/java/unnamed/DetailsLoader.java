/*
 * Re-keys a map of call verification details, keyed by call timestamp, by querying call rows whose
 * timestamp column matches any key. Each returned row yields one entry, keyed by a second long
 * column of that row. The value pairs the row's timestamp with the CallVerificationProto found
 * under that timestamp in the input map. An empty input, a null cursor or a query with no rows all
 * give an empty map, and try-with-resources closes the cursor.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

final class DetailsLoader implements Function {
    private final VerifiedCallDataManager database;

    public DetailsLoader(VerifiedCallDataManager verifiedCallDataManager) {
        this.database = verifiedCallDataManager;
    }

    @Override
    public final Object apply(Object obj) {
        VerifiedCallDataManager verifiedCallDataManager = this.database;
        ImmutableMap immutableMap = (ImmutableMap) obj;
        if (immutableMap.isEmpty()) {
            return EmptyImmutableMap.INSTANCE;
        }
        Set set = immutableMap.keySet();
        // Keys are converted to strings so they can serve as IN arguments.
        try (Cursor queryTimestamps = verifiedCallDataManager.queryTimestamps(VoicemailSelection.column("timestamp")
                .in((Collection) set.stream().map(Object::toString).collect(Collectors.toCollection(ArrayList::new))))) {
            if (queryTimestamps == null || !queryTimestamps.moveToFirst()) {
                return EmptyImmutableMap.INSTANCE;
            }
            int columnIndexOrThrow = queryTimestamps.getColumnIndexOrThrow("");
            int columnIndexOrThrow2 = queryTimestamps.getColumnIndexOrThrow("timestamp");
            ImmutableMapBuilder builder = ImmutableMap.builder();
            // A do-while fits because moveToFirst has already placed the cursor on the first row.
            do {
                long j = queryTimestamps.getLong(columnIndexOrThrow2);
                Long l = queryTimestamps.getLong(columnIndexOrThrow);
                // Rows sharing a timestamp each receive the same details.
                CallVerificationProto callAttributes = (CallVerificationProto) immutableMap.get(j);
                builder.put(l, new CallVerificationEntry(j, callAttributes));
            } while (queryTimestamps.moveToNext());
            return builder.build();
        }
    }
}
