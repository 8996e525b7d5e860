/*
 * Reads the last synced timestamp from the stored sync state and logs it. It then submits a query
 * for call recording info modified since that time through the store's database service on its
 * write executor. A state that was never set gives zero, so the query covers everything stored,
 * and its result feeds QueryAclIdsFunction.
 */
package unnamed;

final class SyncTimestampFunction implements AsyncFunction {
   private final CallRecordingDataSource dataSource;

   public SyncTimestampFunction(CallRecordingDataSource dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      CallRecordingDataSource source = this.dataSource;
      long lastSyncedTimestamp = ((CallRecordingSyncState)input).lastSyncedTimestamp;
      LogBuilder logBuilder = (LogBuilder)CallRecordingDataSource.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/calllog/CallRecordingDataSource", "", 188, "CallRecordingDataSource.java");
      logBuilder.log("lastSyncedCallRecordingInfoTimestamp %d", lastSyncedTimestamp);
      CallRecordingStore database = source.database;
      return database.database.getService().submit(Callables.wrapAsyncFunction(new QueryModifiedSinceFunction(lastSyncedTimestamp)), database.writeExecutor);
   }
}
