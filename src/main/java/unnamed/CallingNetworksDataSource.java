/*
 * Writes calling-network features into pending call-log mutations. applyMutations runs three
 * chains at once and finishes when all succeed. The first fills features into pending inserts. The
 * second uses the stored record's timestamp to query storage, matches those rows to call-log rows,
 * turns the ones not already pending into updates, and then fills features into pending updates.
 * The third looks up the timestamps of pending deletes and deletes their storage rows.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class CallingNetworksDataSource implements CallLogMutationSink {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/callingnetworks/impl/CallingNetworksDataSource");
    /**
     * Starts at -1 so that discardMutations writes nothing until FeatureApplyingTransform has run
     * at least once.
     */
    public final AtomicLong lastUpdatedMillis = new AtomicLong(-1);
    public final Context context;
    public final CallingNetworksStorage storage;
    public final ListeningExecutorService executor;
    private final ListeningExecutorService lightweightExecutor;
    private final ProtoStore transactionRunner;
    public final ClockProvider2 database;

    public CallingNetworksDataSource(Context context, CallingNetworksStorage storage, ListeningExecutorService executor, ListeningExecutorService lightweightExecutor, ProtoStore transactionRunner, ClockProvider2 database) {
        this.context = context;
        this.storage = storage;
        this.executor = executor;
        this.lightweightExecutor = lightweightExecutor;
        this.transactionRunner = transactionRunner;
        this.database = database;
    }

    @Override
    public final ListenableFuture flushMutations() {
        return Futures.immediateFuture(Boolean.FALSE);
    }

    @Override
    public final ListenableFuture applyMutations(PendingMutations pendingMutations) {
        ListenableFuture storeTimestampsFuture = storeTimestamps(pendingMutations.pendingInserts);
        // Missing rows must be added before FetchForRequestFunction reads pendingUpdates, and the
        // sequential transforms guarantee that order.
        ChainedFuture userLeaveHintDetectedFuture = TracedFuture.from(TracedFuture.from(transactionRunner.read())
                .transformAsync(new DeleteByTimestampFunction(this), executor)
                .transformAsync(new TimestampQueryFunction(this), lightweightExecutor)
                .transform(new MissingTimestampsInserter(pendingMutations), lightweightExecutor))
                .transformAsync(new FetchForRequestFunction(this, pendingMutations), DirectExecutor.INSTANCE);
        Set set = pendingMutations.pendingDeletes;
        ChainedFuture userLeaveHintDetectedFuture2 = TracedFuture.from(executor.submit(Callables.wrapCallable(
                new TimestampQueryCallable(this, set))));
        CallingNetworksStorage callingNetworksStorage = storage;
        // getClass() throws a NullPointerException here if storage is null, before the deleter is
        // built.
        callingNetworksStorage.getClass();
        return FutureTransforms.whenAllSucceed(
                storeTimestampsFuture,
                userLeaveHintDetectedFuture,
                userLeaveHintDetectedFuture2.transformAsync(new CallingNetworksDeleter(callingNetworksStorage), DirectExecutor.INSTANCE)
        ).call(Callables.wrapCallable(NullCallable4.INSTANCE), DirectExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture discardMutations() {
        long l = lastUpdatedMillis.get();
        // Only a positive value is written; both the -1 start and 0 skip the store and return a
        // completed null future.
        if (l > 0) {
            return transactionRunner.update(new SetTimestampTransform(l), DirectExecutor.INSTANCE);
        }
        return Futures.immediateFuture(null);
    }

    public final ListenableFuture storeTimestamps(Map map) {
        // An empty map returns at once and, unlike the paths below, leaves lastUpdatedMillis
        // unchanged.
        if (map.isEmpty()) {
            return Futures.immediateFuture(null);
        }
        // Rows without a readable timestamp are dropped, and repeated timestamps collapse to one
        // set entry.
        final ImmutableSet timestamps = (ImmutableSet) map.values().stream().map(TimestampExtractor4.INSTANCE).filter(Objects::nonNull).collect(CollectorUtils.MULTIMAP_COLLECTOR);
        CallingNetworksStorage callingNetworksStorage = storage;
        ListenableFuture creationTimesMapFuture;
        if (timestamps.isEmpty()) {
            // With no timestamps the feature step still runs on an empty map, so no row changes
            // but lastUpdatedMillis still moves forward.
            creationTimesMapFuture = Futures.immediateFuture(EmptyImmutableMap.INSTANCE);
        } else {
            List arrayList = new ArrayList();
            // Each batch gets its own storage query, and the per-batch maps are merged only once
            // all succeed; one failed batch fails the whole lookup.
            for (List n : (Iterable<List>) Iterators.partition(timestamps.asList())) {
                arrayList.add(callingNetworksStorage.database.a().e(Callables.wrapAsyncFunction(new QueryCallingNetworksByTimesFn(n)), callingNetworksStorage.executor));
            }
            creationTimesMapFuture = FutureTransforms.whenAllSucceed(arrayList).call(Callables.wrapCallable(new MergeCallingNetworksMapsCallable(arrayList)), DirectExecutor.INSTANCE);
        }
        return FutureTransforms.transform(creationTimesMapFuture, new FeatureApplyingTransform(this, map), executor);
    }
}
