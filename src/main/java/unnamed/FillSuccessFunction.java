/*
 * Runs the incremental fill after details have been joined into the entries. It loads the stored
 * sync state, queries recording info modified since its last synced time, and maps that info to
 * call log ids, all on callbackExecutor. InsertRecordingsFunction then writes the updates into the
 * same request on executor.
 */
package unnamed;

final class FillSuccessFunction implements AsyncFunction {
   private final CallRecordingDataSource dataSource;
   private final PendingMutations request;

   public FillSuccessFunction(CallRecordingDataSource dataSource, PendingMutations request) {
      this.dataSource = dataSource;
      this.request = request;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      CallRecordingDataSource source = this.dataSource;
      PendingMutations mutations = this.request;
      input = (Void)input;
      return FutureTransforms.transform(
         ChainedFuture.from(source.dataProvider.fetchSyncTimestamp())
            .transformAsync(new SyncTimestampFunction(source), source.callbackExecutor)
            .transform(new QueryAclIdsFunction(source), source.callbackExecutor),
         new InsertRecordingsFunction(source, mutations),
         source.executor
      );
   }
}
