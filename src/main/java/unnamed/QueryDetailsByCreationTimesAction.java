/*
 * Reads the stored RecordingDetails for a list of call creation times in one SQL query and returns
 * them keyed by creation time. Times without a row are absent from the map.
 */
package unnamed;

import android.database.Cursor;

import java.util.Iterator;
import java.util.List;

final class QueryDetailsByCreationTimesAction
    implements QueryAction {
    private final List creationTimes;

    public QueryDetailsByCreationTimesAction(List list) {
        this.creationTimes = list;
    }

    @Override
    public final Object execute(DatabaseTransaction transaction) throws ProtoParseException {
        List list = this.creationTimes;
        int version = CallRecordingStore.VERSION;

        QueryBuilder sb = new QueryBuilder();
        sb.append("SELECT call_creation_time_millis,call_recording_details FROM call_recording_info WHERE call_creation_time_millis in (?");
        // Needs a non-empty list, because the first element fills the opening placeholder and
        // it.next() would otherwise throw. For [10, 20, 30] the SQL ends "in (?,?,?)" with
        // arguments 10, 20, 30.
        Iterator it = list.iterator();
        sb.addArg((Long) it.next());

        while (it.hasNext()) {
            sb.addArg((Long) it.next());
            sb.append(",?");
        }

        sb.append(")");

        Cursor cursor = transaction.query(Iterators.build(sb));
        try {
            if (cursor.moveToFirst()) {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("call_creation_time_millis");
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("call_recording_details");

                ImmutableMapBuilder builder = ImmutableMap.builder();

                while (true) {
                    // The creation time is read as text and parsed back into a Long key. A
                    // malformed blob makes mergeFrom throw, which ends the whole query.
                    Long creationTime = Long.valueOf(cursor.getString(columnIndexOrThrow));
                    MessageBuilder detailsBuilder = RecordingDetails.DEFAULT_INSTANCE.newBuilder();
                    detailsBuilder.mergeFrom(cursor.getBlob(columnIndexOrThrow2), ExtensionRegistryHolder.getInstance());
                    builder.put(creationTime, (RecordingDetails) detailsBuilder.build());

                    if (!cursor.moveToNext()) {
                        break;
                    }

                }
                ImmutableMap flagsBuilderFactory = builder.build();
                if (cursor != null) cursor.close();
                return flagsBuilderFactory;
            }

            // No rows yields the shared empty map.
            ImmutableMap flagsBuilderFactory2 = EmptyImmutableMap.INSTANCE;
            if (cursor != null) cursor.close();
            return flagsBuilderFactory2;

        } catch (Throwable error) {
            // On any error the cursor is closed, and a failure to close is attached to the
            // original error as suppressed before that error is rethrown.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
    }
}
