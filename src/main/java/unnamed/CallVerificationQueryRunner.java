/*
 * Deletes call verification rows whose call_creation_time_millis matches any of the given values,
 * working in batches. Each batch from Iterators.partition becomes one parameterised IN clause, run
 * through DeleteVerificationsTransaction on the table. The returned future completes once every
 * batch has succeeded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class CallVerificationQueryRunner implements AsyncFunction {
    private final VerificationTable store;

    public CallVerificationQueryRunner(VerificationTable callVerificationStore) {
        this.store = callVerificationStore;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VerificationTable callVerificationStore = this.store;
        Collection collection = (ImmutableList) obj;
        // An empty list returns at once, since each IN clause below needs at least one value.
        if (collection.isEmpty()) {
            return Futures.immediateFuture(null);
        }
        Iterable batches = Iterators.partition(collection);
        List arrayList = new ArrayList();
        for (List list : (Iterable<List>) batches) {
            SqlQuery query = SqlQuery.from("call_verification");
            query.append("call_creation_time_millis IN (?");
            Iterator it = list.iterator();
            // The first placeholder is already in the SQL, so each further value appends ",?"; a
            // batch of three gives IN (?,?,?) with three string args.
            while (true) {
                query.addArg(String.valueOf(it.next()));
                if (!it.hasNext()) {
                    break;
                }
                query.append(",?");
            }
            query.append(")");
            arrayList.add(callVerificationStore.table.run(new DeleteVerificationsTransaction(query)));
        }
        // whenAllSucceed fails if any batch fails; otherwise NoOpCallable2 completes the result on
        // the store executor.
        return FutureTransforms.whenAllSucceed(arrayList).call(NoOpCallable2.INSTANCE, callVerificationStore.executor);
    }
}
