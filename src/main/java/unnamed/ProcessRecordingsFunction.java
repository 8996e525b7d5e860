/*
 * Takes the merged list of pending entries and extracts each entry's call timestamp, dropping
 * entries that have none. It then looks up recording details for the remaining times in the store.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

final class ProcessRecordingsFunction implements AsyncFunction {
   private final CallRecordingDataSource dataSource;

   public ProcessRecordingsFunction(CallRecordingDataSource dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      CallRecordingDataSource source = this.dataSource;
      ImmutableList callTimestamps = (ImmutableList)((List)input).stream().map(TimestampExtractor.INSTANCE).filter(Objects::nonNull).collect(CollectorUtils.LIST_COLLECTOR);
      return source.database.fetchDetails(callTimestamps);
   }
}
