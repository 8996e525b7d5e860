/*
 * Third step of the updates chain: takes the storage map's keys as timestamp strings and queries
 * the annotated call log for rows with those timestamps. The cursor is then converted with
 * CursorToTimestampMap on the data source executor.
 */
package unnamed;

import java.util.Collection;

final class TimestampQueryFunction implements AsyncFunction {
    private final CallingNetworksDataSource dataSource;

    public TimestampQueryFunction(CallingNetworksDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallingNetworksDataSource callingNetworksDataSource = this.dataSource;
        ImmutableSet keySet = ((ImmutableMap) obj).keySet();
        VoicemailSelection voicemailSelection = VoicemailSelection.column("timestamp").in(
                (Collection) keySet.stream().map(Object::toString).collect(CollectorUtils.MULTIMAP_COLLECTOR));
        return callingNetworksDataSource.database.query(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI,
                new String[]{"", "timestamp"},
                voicemailSelection.selection,
                voicemailSelection.selectionArgs,
                null
        ).transform(CursorToTimestampMap.INSTANCE, callingNetworksDataSource.executor);
    }
}
