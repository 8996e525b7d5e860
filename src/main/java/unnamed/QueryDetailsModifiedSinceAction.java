/*
 * Reads every call_recording_info row modified after a given time. It returns a map from call
 * creation time to CallRecordingInfo, pairing the parsed details with the row's last-modified
 * time.
 */
package unnamed;

import android.database.Cursor;

final class QueryDetailsModifiedSinceAction
    implements QueryAction {
    private final long timestampMillis;

    public QueryDetailsModifiedSinceAction(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final Object execute(DatabaseTransaction transaction) throws ProtoParseException {
        long timestampMillis = this.timestampMillis;
        int version = CallRecordingStore.VERSION;

        QueryBuilder sb = new QueryBuilder();
        // The comparison is strict: with timestampMillis 500, a row modified at 500 is left out
        // and one modified at 501 is returned.
        sb.append("SELECT call_creation_time_millis,call_recording_details,last_modified_timestamp_millis FROM call_recording_info WHERE last_modified_timestamp_millis > ?");
        sb.addArg(timestampMillis);

        Cursor cursor = transaction.query(Iterators.build(sb));
        try {
            if (cursor.moveToFirst()) {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("call_creation_time_millis");
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("call_recording_details");
                int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("last_modified_timestamp_millis");
                ImmutableMapBuilder builder = ImmutableMap.builder();

                do {
                    // Creation time comes back as text and is parsed into a Long key.
                    Long creationTime = Long.valueOf(cursor.getString(columnIndexOrThrow));
                    // Each row is staged in a fresh CallRecordingInfoBuilder and checked for
                    // missing required fields before the immutable CallRecordingInfo is built.
                    CallRecordingInfoBuilder builder2 = new CallRecordingInfoBuilder();

                    MessageBuilder detailsBuilder = RecordingDetails.DEFAULT_INSTANCE.newBuilder();
                    // A blob that fails to parse makes mergeFrom throw, which aborts the whole
                    // read.
                    detailsBuilder.mergeFrom(cursor.getBlob(columnIndexOrThrow2), ExtensionRegistryHolder.getInstance());
                    RecordingDetails recordingDetails = (RecordingDetails) detailsBuilder.build();
                    if (recordingDetails != null) {
                        builder2.callRecordingDetails = recordingDetails;
                        builder2.lastModifiedTimestampMillis = cursor.getLong(columnIndexOrThrow3);
                        String str = "";

                        // All missing field names are collected before throwing; with both
                        // missing, the message reads "Missing required properties:
                        // callRecordingDetails lastModifiedTimestampMillis".
                        if (builder2.callRecordingDetails == null) {
                            str = " callRecordingDetails";
                        }

                        if (builder2.lastModifiedTimestampMillis == null) {
                            str = str.concat(" lastModifiedTimestampMillis");
                        }

                        if (!str.isEmpty()) {
                            String concat = "Missing required properties:".concat(String.valueOf(str));
                            throw new IllegalStateException(concat.length() != 0 ? concat : new String("Missing required properties:"));
                        }

                        CallRecordingInfo callRecordingInfo = new CallRecordingInfo(builder2.callRecordingDetails, builder2.lastModifiedTimestampMillis.longValue());
                        builder.put(creationTime, callRecordingInfo);

                    } else {
                        // Null details stop the whole query with this exception instead of
                        // skipping the row.
                        throw new NullPointerException("Null callRecordingDetails");
                    }
                } while (cursor.moveToNext());

                ImmutableMap flagsBuilderFactory = builder.build();
                if (cursor != null) cursor.close();
                return flagsBuilderFactory;

            } else {
                // An empty cursor gives the shared empty map.
                ImmutableMap flagsBuilderFactory2 = EmptyImmutableMap.INSTANCE;
                if (cursor != null) cursor.close();
                return flagsBuilderFactory2;
            }

        } catch (Throwable error) {
            // The cursor is closed on every exit. A close failure during an error is added to that
            // error as suppressed, and the original error is rethrown.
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
