/*
 * Produces a copy of the stored sync state with lastSyncedTimestamp replaced by the data source's
 * current value. discardMutations uses it to persist the newest modification time applied by the
 * fill.
 */
package unnamed;

final class UpdateSyncTimestampFunction implements Function {
   private final CallRecordingDataSource dataSource;

   public UpdateSyncTimestampFunction(CallRecordingDataSource dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Object apply(Object input) {
      CallRecordingDataSource source = this.dataSource;
      Codec syncState = (CallRecordingSyncState)input;
      // Operation 5 maps to case 4 of the dispatch, which returns a new builder; the current state
      // is then merged into it.
      MessageBuilder builder = (MessageBuilder)syncState.dynamicMethod(5);
      builder.mergeFrom(syncState);
      long lastSyncedTimestamp = source.lastSyncedTimestamp.get();
      // A builder that has already built must copy its instance before editing, so the earlier
      // built message is not changed.
      if (builder.isBuilt) {
         builder.copyOnWrite();
         builder.isBuilt = false;
      }
      CallRecordingSyncState target = (CallRecordingSyncState)builder.instance;
      CallRecordingSyncState defaultInstance = CallRecordingSyncState.DEFAULT_INSTANCE;
      // Sets bit value 1 so the field counts as present, then stores the value even when it is
      // zero.
      target.bitField |= 1;
      target.lastSyncedTimestamp = lastSyncedTimestamp;
      return (CallRecordingSyncState)builder.build();
   }
}
