/*
 * Final stage of applyMutations for removed call log rows. It looks up their call timestamps,
 * fetches recording details for those times, deletes each recording's file, and then deletes the
 * matching call_recording_info rows. The timestamp future is also handed directly to the last
 * step, which reads it outside the chain.
 */
package unnamed;

import java.util.Set;

final class HandleDeletesFunction implements AsyncFunction {
   private final CallRecordingDataSource dataSource;
   private final PendingMutations request;

   public HandleDeletesFunction(CallRecordingDataSource dataSource, PendingMutations request) {
      this.dataSource = dataSource;
      this.request = request;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      CallRecordingDataSource source = this.dataSource;
      PendingMutations mutations = this.request;
      input = (Void)input;
      LogBuilder logBuilder = (LogBuilder)CallRecordingDataSource.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/calllog/CallRecordingDataSource", "handleDeletes", 238, "CallRecordingDataSource.java");
      logBuilder.log("handle deletes");
      Set targetIds = mutations.pendingDeletes;
      // The lookup runs on callbackExecutor; the later steps run on executor, strictly one after
      // another.
      ListenableFuture idsFuture = source.callbackExecutor.submit(Callables.wrapCallable(new QueryTimestampsCallable(source, targetIds)));
      ChainedFuture ids = ChainedFuture.from(idsFuture);
      CallRecordingStore database = source.database;
      // Times with no stored recording simply yield no details to delete.
      return ids.transformAsync(timestamps -> database.fetchDetails((ImmutableList)timestamps), source.executor)
         .transformAsync(new RunDeletesFunction(source), source.executor)
         .transformAsync(new DeleteLookupFunction(source, idsFuture), source.executor);
   }
}
