/*
 * Owns the call recording database, created at construction with one table that stores serialized
 * RecordingDetails and a last-modified time, keyed by call creation time. fetchDetails splits the
 * requested times into chunks and queries each chunk on writeExecutor. Once every query has
 * succeeded, it merges the chunk maps on readExecutor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CallRecordingStore {
    public static final int VERSION;
    private static final Schema SCHEMA;
    public final ManagedDatabase database;
    public final ListeningExecutorService readExecutor;
    public final ListeningExecutorService writeExecutor;

    static {
        // Read by the query and write actions; its value takes no part in the SQL they build.
        VERSION = 0;

        SchemaBuilder schemaBuilder = Schema.newBuilder();
        schemaBuilder.addStatement("CREATE TABLE call_recording_info (call_creation_time_millis INTEGER PRIMARY KEY, call_recording_details BLOB, last_modified_timestamp_millis INTEGER)");
        SCHEMA = schemaBuilder.build();
    }

    public CallRecordingStore(DatabaseFactory databaseFactory, ListeningExecutorService writeExecutor, ListeningExecutorService readExecutor) {
        this.writeExecutor = writeExecutor;
        this.readExecutor = readExecutor;
        this.database = databaseFactory.create("callrecording", SCHEMA);
    }

    public final ListenableFuture fetchDetails(ImmutableList immutableList) {
        // An empty list runs no query and returns an already-completed empty map, so
        // QueryDetailsByCreationTimesAction never gets an empty list from here.
        if (immutableList.isEmpty()) {
            return Futures.immediateFuture(EmptyImmutableMap.INSTANCE);

        } else {
            Iterable partitions = Iterators.partition(immutableList);
            List arrayList = new ArrayList();

            Iterator it = partitions.iterator();
            while (it.hasNext()) {
                List list = (List) it.next();
                ManagedDatabase managedDatabase = this.database;
                arrayList.add(managedDatabase.connect().transformAsync(Callables.wrapAsyncFunction(new QueryByCreationTimesFunction(list)), this.writeExecutor));
            }
            return FutureTransforms.whenAllSucceed(arrayList).call(Callables.wrapCallable(new MergeResultsCallable2(arrayList)), this.readExecutor);
        }
    }
}
