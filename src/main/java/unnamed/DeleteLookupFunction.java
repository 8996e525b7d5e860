/*
 * Last step of delete handling: it removes call_recording_info rows whose call creation time is
 * among the timestamps found for deleted call log rows. It ignores its own input and reads those
 * timestamps from an earlier future. Each partition gets one write on the store's write executor,
 * and all the writes are joined on the read executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DeleteLookupFunction implements AsyncFunction {
   private final CallRecordingDataSource dataSource;
   private final ListenableFuture timestampFuture;

   public DeleteLookupFunction(CallRecordingDataSource dataSource, ListenableFuture timestampFuture) {
      this.dataSource = dataSource;
      this.timestampFuture = timestampFuture;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      CallRecordingDataSource source = this.dataSource;
      ListenableFuture timestamps = this.timestampFuture;
      input = (Void)input;
      CallRecordingStore store = source.database;
      // getDone requires timestampFuture to be complete; HandleDeletesFunction chains this step
      // after that future has finished.
      ImmutableCollection callTimestamps = (ImmutableList)Futures.getDone(timestamps);
      ListenableFuture result;
      // No timestamps means no write at all; a completed null future is returned.
      if (callTimestamps.isEmpty()) {
         result = ImmediateFuture.NULL;
      } else {
         Iterable partitions = Iterators.partition(callTimestamps);
         List deletes = new ArrayList<>();

         for (List partition : (Iterable<List>)partitions) {
            // Builds "call_creation_time_millis in (?,?,...)" with one placeholder per timestamp.
            QueryBuilder query = QueryBuilder.forTable("call_recording_info");
            query.append("call_creation_time_millis in (?");
            Iterator iterator = partition.iterator();
            // The first value pairs with the opening placeholder, so each partition must be
            // non-empty. Each later value adds one placeholder, so three timestamps give (?,?,?).
            query.addArg(String.valueOf(iterator.next()));

            while (iterator.hasNext()) {
               query.addArg(String.valueOf(iterator.next()));
               query.append(",?");
            }

            query.append(")");
            deletes.add(store.database.getService().submit(Callables.wrapAsyncFunction(new WriteCallRecordingInfoFunction(query)), store.writeExecutor));
         }

         // The combined future completes only after every partition's delete has succeeded.
         result = FutureTransforms.whenAllSucceed(deletes).call(Callables.wrapCallable(EmptyCallable.INSTANCE), store.readExecutor);
      }

      return result;
   }
}
