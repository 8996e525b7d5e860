package unnamed;

import java.util.Collection;

/**
 * Reads from the sync backend: every lookup is sent to the backend's client as one
 * {@link ReadBatchRequest}.
 */
public class ReadClient implements ReadService {

  /** Sends requests to the backend. */
  public interface Client {
    ListenableFuture submit(Object request);
  }

  /** The backend that the client talks to. */
  public static final class Backend {
    public final Client client;

    public Backend(Client client) {
      this.client = client;
    }
  }

  public final Backend backend;

  public ReadClient(Backend backend) {
    this.backend = backend;
  }

  @Override
  public ListenableFuture getByTag(String tag) {
    return backend.client.submit(new ReadBatchRequest(ImmutableList.of(tag)));
  }

  @Override
  public ListenableFuture getAll() {
    return backend.client.submit(new ReadBatchRequest(ImmutableList.of()));
  }

  @Override
  public ListenableFuture getById(long id) {
    return backend.client.submit(new ReadBatchRequest(ImmutableList.of(id)));
  }

  @Override
  public ListenableFuture getByIds(Collection ids) {
    return backend.client.submit(new ReadBatchRequest(ImmutableList.copyOf(ids)));
  }

  @Override
  public ListenableFuture getByItems(Iterable items) {
    return backend.client.submit(new ReadBatchRequest(ImmutableList.copyOf(items)));
  }
}
