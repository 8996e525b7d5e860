/*
 * Keeps call log rows in step with stored call recording details by acting as a mutation sink.
 * applyMutations runs a chain that gathers pending inserts and updates, looks up recording details
 * by each row's call timestamp, writes them into the rows, adds rows whose recording info changed
 * since the last sync, and finally removes recordings of deleted rows. The fill step leaves the
 * newest modification time it applied in lastSyncedTimestamp, and discardMutations persists that
 * value through dataProvider, so it saves something only after a fill has applied at least one
 * row.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class CallRecordingDataSource implements CallLogMutationSink {
   public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callrecording/impl/calllog/CallRecordingDataSource");
   public final SyncStateStore dataProvider;
   public final ListeningExecutorService callbackExecutor;
   public final Context context;
   public final CallRecordingStore database;
   public final ListeningExecutorService executor;
   /**
    * Largest lastModifiedTimestampMillis applied by the latest fill; zero means there is nothing
    * to persist. InsertRecordingsFunction resets and raises it, and discardMutations reads it.
    */
   public final AtomicLong lastSyncedTimestamp;

   public CallRecordingDataSource(
      Context context,
      CallRecordingStore database,
      SyncStateStore dataProvider,
      ListeningExecutorService executor,
      ListeningExecutorService callbackExecutor
   ) {
      this.lastSyncedTimestamp = new AtomicLong(0L);
      this.context = context;
      this.database = database;
      this.dataProvider = dataProvider;
      this.executor = executor;
      this.callbackExecutor = callbackExecutor;
   }

   /**
    * Does no work here and always completes at once with false.
    */
   @Override
   public ListenableFuture flushMutations() {
      return Futures.immediateFuture(false);
   }

   @Override
   public ListenableFuture applyMutations(PendingMutations request) {
      Logger5 logger = LOGGER;
      LogBuilder fillLog = (LogBuilder)logger.atInfo();
      fillLog.withInjectedLogSite("com/android/incallui/callrecording/impl/calllog/CallRecordingDataSource", "fill", 83, "CallRecordingDataSource.java");
      fillLog.log("fill");
      LogBuilder insertsLog = (LogBuilder)logger.atInfo();
      insertsLog.withInjectedLogSite("com/android/incallui/callrecording/impl/calllog/CallRecordingDataSource", "handleInsertsAndUpdates", 91, "CallRecordingDataSource.java");
      insertsLog.log("handle inserts and updates");
      // Step one copies the request's pending inserts and updates into one entry list on executor.
      MergeEntriesCallable task = new MergeEntriesCallable(request);
      ListenableFuture entriesFuture = this.executor.submit(Callables.wrapCallable(task));
      // Step two fetches recording details keyed by each entry's call timestamp.
      ChainedFuture detailsFuture = ChainedFuture.from(entriesFuture).transformAsync(new ProcessRecordingsFunction(this), this.executor);
      // Step three runs only after both earlier futures succeed and writes matching details into
      // the entries' ContentValues in place.
      JoinDetailsCallable join = new JoinDetailsCallable(entriesFuture, detailsFuture);
      ListenableFuture joinedFuture = FutureTransforms.whenAllSucceed(entriesFuture, detailsFuture).call(join, this.executor);
      // The incremental fill runs next, and delete handling starts only after it; each stage
      // ignores the null it receives.
      return ChainedFuture.from(joinedFuture)
         .transformAsync(new FillSuccessFunction(this, request), this.executor)
         .transformAsync(new HandleDeletesFunction(this, request), this.executor);
   }

   @Override
   public ListenableFuture discardMutations() {
      // Zero means no fill has applied a row, so a completed null future is returned and the
      // stored sync state is left as it is.
      if (this.lastSyncedTimestamp.get() > 0L) {
         LogBuilder logBuilder = (LogBuilder)LOGGER.atInfo();
         logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/calllog/CallRecordingDataSource", "onSuccessfulFill", 315, "CallRecordingDataSource.java");
         logBuilder.log("lastSyncedAtlasDataTimestamp %d", this.lastSyncedTimestamp.get());
         return this.dataProvider.update(new UpdateSyncTimestampFunction(this), this.callbackExecutor);
      } else {
         return Futures.immediateFuture(null);
      }
   }
}
