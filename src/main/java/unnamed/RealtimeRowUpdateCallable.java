/*
 * Combines two finished lookups for one RealtimeRow: the details from existingFuture and the
 * CallerIdResponse from fetchedFuture. When the response's defaultContacts differ from the
 * details, it builds a copy of the response that carries the new details and queues that copy in
 * owner.orderedRowProcessors. Either way, the resulting response is cached in
 * owner.cachedRowProcessors under the row's key. The return value comes from
 * RealtimeRowProcessorImpl.withProcessedRow applied to that response and the row.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class RealtimeRowUpdateCallable implements Callable {
  private final RealtimeRowProcessorImpl owner;
  private final ListenableFuture existingFuture;
  private final ListenableFuture fetchedFuture;
  private final RealtimeRow row;
  public RealtimeRowUpdateCallable(
      RealtimeRowProcessorImpl owner, ListenableFuture existingFuture, ListenableFuture fetchedFuture, RealtimeRow row) {
    this.owner = owner;
    this.existingFuture = existingFuture;
    this.fetchedFuture = fetchedFuture;
    this.row = row;
  }

  @Override
  public Object call() throws ExecutionException {
    CallLogEntryList2 details = (CallLogEntryList2) Futures.getDone(existingFuture);
    CallerIdResponse response = (CallerIdResponse) Futures.getDone(fetchedFuture);
    Codec current = response.defaultContacts;
    // When the details changed, store them and remember the row for writing back.
    if (!(current == null ? CallLogEntryList2.DEFAULT_INSTANCE : current).equals(details)) {
      MessageBuilder builder = (MessageBuilder) response.dynamicMethod(5);
      builder.mergeFrom(response);
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      CallerIdResponse updated = (CallerIdResponse) builder.b;
      updated.defaultContacts = details;
      // OR-ing in 1 keeps any other bits of bitField0 that were already set.
      updated.bitField0 |= 1;
      response = (CallerIdResponse) builder.build();
      Map pendingWrites = owner.orderedRowProcessors;
      ProtoMessage key = row.key;
      pendingWrites.put(key == null ? ProtoMessage.DEFAULT_INSTANCE : key, response);
    }
    Map cache = owner.cachedRowProcessors;
    ProtoMessage key = row.key;
    cache.put(key == null ? ProtoMessage.DEFAULT_INSTANCE : key, response);
    return RealtimeRowProcessorImpl.withProcessedRow(response, row);
  }
}
