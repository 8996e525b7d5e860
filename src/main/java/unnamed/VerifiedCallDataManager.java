/*
 * A call-log mutation sink that keeps verification data in step with call log changes.
 * applyMutations sets up three branches. The first merges inserted and updated rows with the
 * stored verifications for their times. The second resolves deleted ids to call-log timestamps and
 * hands them to CallVerificationQueryRunner. The third loads verifications newer than the
 * timestamp in the proto store and passes them to DetailsWriter. The returned future completes
 * only when all three succeed. discardMutations writes latestCreationTimeMillis back to the proto
 * store when it is positive.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public final class VerifiedCallDataManager implements CallLogMutationSink {
    /**
     * discardMutations persists this creation time when it is above zero. AtomicLong lets threads
     * read and write it without a lock.
     */
    public final AtomicLong latestCreationTimeMillis = new AtomicLong();
    private final Context context;
    public final ListeningExecutorService backgroundExecutor;
    private final ListeningExecutorService lightweightExecutor;
    private final ProtoStore verificationStore;
    public final VerificationTable database;

    public VerifiedCallDataManager(Context context, ListeningExecutorService backgroundExecutor, ListeningExecutorService lightweightExecutor, ProtoStore verificationStore, VerificationTable database) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.verificationStore = verificationStore;
        this.database = database;
    }

    @Override
    public final ListenableFuture flushMutations() {
        return Futures.immediateFuture(false);
    }

    @Override
    public final ListenableFuture applyMutations(PendingMutations mutations) {
        // Inserts and updates are treated alike: both entry sets go through the same time
        // extraction and merge.
        List combined = new ArrayList(mutations.pendingInserts.entrySet());
        combined.addAll(mutations.pendingUpdates.entrySet());
        
        // Entries whose extracted time is null are left out of the time lookup.
        List times = (List) combined.stream()
                .map(TimestampExtractor2.INSTANCE)
                .filter(Objects::nonNull)
                .collect(Collectors.toCollection(ArrayList::new));
                
        // DetailsMerger receives the whole combined list, including entries dropped by the null
        // filter. It runs on the lightweight executor once the stored verifications for those
        // times arrive.
        Function entries = new DetailsMerger(combined);
        ListenableFuture prevEntries = FutureTransforms.transform(
                this.database.getVerificationsForTimes(times), 
                entries, 
                this.lightweightExecutor
        );
        
        Set deletions = mutations.pendingDeletes;
        TimestampLoader loader = new TimestampLoader(this, deletions);
        // Deleted ids are resolved on the background executor because TimestampLoader queries the
        // content resolver.
        ListenableFuture deleteFuture = FutureTransforms.submit(loader, this.backgroundExecutor);
        
        VerificationTable store = this.database;
        AsyncFunction queryRunner = new CallVerificationQueryRunner(store);
        // CallVerificationQueryRunner runs on whichever thread completes the delete future. Its
        // async result is the second branch.
        ListenableFuture registeredQueries = FutureTransforms.transformAsync(deleteFuture, queryRunner, DirectExecutor.INSTANCE);
        
        // Reads the stored proto and extracts its timestampMillis. This one future feeds both the
        // recent-row query and DetailsWriter.
        ListenableFuture timerLoader = FutureTransforms.transform(
                this.verificationStore.read(), 
                CallTimestampExtractor.INSTANCE, 
                DirectExecutor.INSTANCE
        );
        
        ChainedFuture startedTimer = ChainedFuture.from(timerLoader);
        RecentVerificationLoader newEntries = new RecentVerificationLoader(this);
        // Loads the verification rows created after the stored timestamp.
        ChainedFuture allNewEntries = startedTimer.transformAsync(newEntries, DirectExecutor.INSTANCE);
        
        DetailsWriter writer = new DetailsWriter(this, timerLoader, mutations);
        // DetailsWriter receives the recent rows and also holds the timestamp future and the
        // original mutations. It runs on the lightweight executor.
        ListenableFuture processedNewEntries = allNewEntries.transformAsync(writer, this.lightweightExecutor);
        
        // Waits for the merge, deletion and recent-row branches together. The combined value comes
        // from NullCallable2.
        FutureCombiner combiner = FutureTransforms.whenAllSucceed(prevEntries, registeredQueries, processedNewEntries);
        Callable callable = NullCallable2.instance;
        return combiner.call(callable, DirectExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture discardMutations() {
        long t = this.latestCreationTimeMillis.get();
        // A value of zero or below, including the initial zero, leaves the store unchanged and
        // completes with null.
        if (t > 0) {
            SetTimestampUpdater updater = new SetTimestampUpdater(t);
            return this.verificationStore.update(updater, DirectExecutor.INSTANCE);
        }
        return Futures.immediateFuture(null);
    }

    public final Cursor queryTimestamps(VoicemailSelection selection) {
        ContentResolver resolver = this.context.getContentResolver();
        Uri destUri = AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI;
        String[] projection = {"", "timestamp"};
        String sel = selection.selection;
        java.lang.String[] selArgs = selection.selectionArgs;
        // The caller owns the returned cursor and must close it. ContentResolver.query may also
        // return null.
        return resolver.query(destUri, projection, sel, selArgs, null);
    }
}
