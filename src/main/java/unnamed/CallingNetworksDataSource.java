package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class CallingNetworksDataSource implements CallLogMutationSink {
    public static final Logger5 LOGGER = Logger5.g("com/android/dialer/callingnetworks/impl/CallingNetworksDataSource");
    public final AtomicLong lastUpdatedMillis = new AtomicLong(-1);
    public final Context context;
    public final CallingNetworksStorage storage;
    public final ListeningExecutor2 executor;
    private final ListeningExecutor2 lightweightExecutor;
    private final ListeningExecutor transactionRunner;
    public final ClockProvider2 database;

    public CallingNetworksDataSource(Context context, CallingNetworksStorage storage, ListeningExecutor2 executor, ListeningExecutor2 lightweightExecutor, ListeningExecutor transactionRunner, ClockProvider2 database) {
        this.context = context;
        this.storage = storage;
        this.executor = executor;
        this.lightweightExecutor = lightweightExecutor;
        this.transactionRunner = transactionRunner;
        this.database = database;
    }

    @Override
    public final ListenableFuture flushMutations() {
        return Futures3.c(Boolean.FALSE);
    }

    @Override
    public final ListenableFuture applyMutations(PendingMutations pendingMutations) {
        ListenableFuture storeTimestampsFuture = storeTimestamps(pendingMutations.pendingInserts);
        ChainedFuture userLeaveHintDetectedFuture = ChainedFuture.b(ChainedFuture.b(transactionRunner.b())
                .f(new DeleteByTimestampFunction(this), executor)
                .f(new TimestampQueryFunction(this), lightweightExecutor)
                .g(new MissingTimestampsInserter(pendingMutations), lightweightExecutor))
                .f(new FetchForRequestFunction(this, pendingMutations), DirectExecutor.INSTANCE);
        Set set = pendingMutations.pendingDeletes;
        ChainedFuture userLeaveHintDetectedFuture2 = ChainedFuture.b(executor.submit(rrl.f(
                new TimestampQueryCallable(this, set))));
        CallingNetworksStorage callingNetworksStorage = storage;
        callingNetworksStorage.getClass();
        return Futures2.m(
                storeTimestampsFuture,
                userLeaveHintDetectedFuture,
                userLeaveHintDetectedFuture2.f(new CallingNetworksDeleter(callingNetworksStorage), DirectExecutor.INSTANCE)
        ).b(rrl.f(NullCallable4.INSTANCE), DirectExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture discardMutations() {
        long l = lastUpdatedMillis.get();
        if (l > 0) {
            return transactionRunner.c(new SetTimestampTransform(l), DirectExecutor.INSTANCE);
        }
        return Futures3.c(null);
    }

    public final ListenableFuture storeTimestamps(Map map) {
        if (map.isEmpty()) {
            return Futures3.c(null);
        }
        final GreetingList timestamps = (ImmutableSet) map.values().stream().map(TimestampExtractor4.INSTANCE).filter(Objects::nonNull).collect(CollectorUtils.MULTIMAP_COLLECTOR);
        CallingNetworksStorage callingNetworksStorage = storage;
        ListenableFuture creationTimesMapFuture;
        if (timestamps.isEmpty()) {
            creationTimesMapFuture = Futures3.c(EmptyImmutableMap.a);
        } else {
            List arrayList = new ArrayList();
            for (List n : (Iterable<List>) sdm.q(timestamps.k())) {
                arrayList.add(callingNetworksStorage.database.a().e(rrl.l(new QueryCallingNetworksByTimesFn(n)), callingNetworksStorage.executor));
            }
            creationTimesMapFuture = Futures2.n(arrayList).b(rrl.f(new MergeCallingNetworksMapsCallable(arrayList)), DirectExecutor.INSTANCE);
        }
        return Futures2.d(creationTimesMapFuture, new FeatureApplyingTransform(this, map), executor);
    }
}
