/*
 * Turns each lookup or submit call into one ReadBatchRequest over an immutable list and hands it
 * to the backend's client. The client's future is returned as it is.
 */
package unnamed;

import java.util.Collection;

/**
 * Writes and reads through the sync backend: every call is sent to the backend's client as one
 * {@link ReadBatchRequest}.
 */
public class SyncClient implements SyncService {
  public final ReadClient.Backend backend;

  public SyncClient(ReadClient.Backend backend) {
    this.backend = backend;
  }

  @Override
  public ListenableFuture getByTag(String tag) {
    return backend.client.submit(new ReadBatchRequest(ImmutableList.of(tag)));
  }

  @Override
  public ListenableFuture getAll() {
    // getAll sends an empty list, with no tag, id or item in it.
    return backend.client.submit(new ReadBatchRequest(ImmutableList.of()));
  }

  @Override
  public ListenableFuture getById(long id) {
    // The long id is boxed into a Long, so this batch holds a number where other calls put a tag
    // or an item.
    return backend.client.submit(new ReadBatchRequest(ImmutableList.of(id)));
  }

  @Override
  public ListenableFuture getByIds(Collection ids) {
    // copyOf snapshots the ids, so later changes to the collection don't reach the request; a null
    // element makes it throw.
    return backend.client.submit(new ReadBatchRequest(ImmutableList.copyOf(ids)));
  }

  @Override
  public ListenableFuture submit(Dimensions item) {
    return backend.client.submit(new ReadBatchRequest(ImmutableList.of(item)));
  }

  @Override
  public ListenableFuture getByItems(Iterable items) {
    return backend.client.submit(new ReadBatchRequest(ImmutableList.copyOf(items)));
  }
}
