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
    CallerIdDetails details = (CallerIdDetails) Futures.getDone(existingFuture);
    CallerIdResponse response = (CallerIdResponse) Futures.getDone(fetchedFuture);
    Codec current = response.details;
    // When the details changed, store them and remember the row for writing back.
    if (!(current == null ? CallerIdDetails.DEFAULT_INSTANCE : current).equals(details)) {
      MessageBuilder builder = (MessageBuilder) response.dynamicMethod(5);
      builder.mergeFrom(response);
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      CallerIdResponse updated = (CallerIdResponse) builder.b;
      updated.details = details;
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
