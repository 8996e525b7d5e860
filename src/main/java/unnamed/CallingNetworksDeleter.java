/*
 * Deletes every row of calling_network_properties whose call_creation_time_millis is in the given
 * set, with one statement per batch sent to the storage database on the storage executor. The
 * result succeeds once every batch does. An empty set only logs a warning and yields a completed
 * null future.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CallingNetworksDeleter implements AsyncFunction {
    private final CallingNetworksStorage storage;

    public CallingNetworksDeleter(CallingNetworksStorage storage) {
        this.storage = storage;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ArrayList arrayList;
        CallingNetworksStorage callingNetworksStorage = this.storage;
        ImmutableSet creationTimesToDelete = (ImmutableSet) obj;
        if (creationTimesToDelete.isEmpty()) {
            LogBuilder logBuilder = (LogBuilder) CallingNetworksStorage.LOGGER.atWarning();
            logBuilder.X("com/android/dialer/callingnetworks/impl/CallingNetworksStorage", "deleteAllMatching", 332, "CallingNetworksStorage.java");
            logBuilder.q("Nothing to delete");
            return Futures.immediateFuture(null);
        }
        Iterable batches = Iterators.partition(creationTimesToDelete.asList());
        arrayList = new ArrayList();
        Iterator it = batches.iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            // For the batch [10, 20, 30] the text pieces form call_creation_time_millis in
            // (?,?,?), and the values 10, 20 and 30 are passed as strings, one per placeholder and
            // in the same order.
            DeleteStatementBuilder statement = DeleteStatementBuilder.a("calling_network_properties");
            statement.c("call_creation_time_millis in (?");
            Iterator it2 = list.iterator();
            // The first value is taken without a hasNext check, so every batch must hold at least
            // one value.
            statement.d(String.valueOf(it2.next()));
            while (it2.hasNext()) {
                statement.d(String.valueOf(it2.next()));
                statement.c(",?");
            }
            statement.c(")");
            arrayList.add(callingNetworksStorage.database.a().e(Callables.wrapAsyncFunction(new RunSqlTransactionFn(statement)), callingNetworksStorage.executor));
        }
        return FutureTransforms.whenAllSucceed(arrayList).call(Callables.wrapCallable(EmptyResultCallable2.EMPTY), DirectExecutor.INSTANCE);
    }
}
