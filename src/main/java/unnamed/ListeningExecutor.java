package unnamed;

import java.util.concurrent.Executor;

/**
 * A store of one proto message: reads give the stored message, updates apply a function to it and
 * store the result. {@link ProtoStore} is the implementation. The callers' other names for the two
 * operations are kept as aliases.
 */
public interface ListeningExecutor {

  /** The stored message. */
  ListenableFuture read();

  /** Applies {@code function} to the stored message on {@code executor} and stores the result. */
  ListenableFuture update(Function function, Executor executor);

  /** {@link #read()}. */
  default ListenableFuture getData() {
    return read();
  }

  /** {@link #read()}. */
  default ListenableFuture load() {
    return read();
  }

  /** {@link #read()}. */
  default ListenableFuture b() {
    return read();
  }

  /** {@link #read()}. */
  default ListenableFuture getStatus() {
    return read();
  }

  /** Fetches the message afresh from where the store keeps it; a local store reads it again. */
  default ListenableFuture fetch() {
    return read();
  }

  /** {@link #update}. */
  default ListenableFuture submit(Function function, Executor executor) {
    return update(function, executor);
  }

  /** {@link #update}. */
  default ListenableFuture mutate(Function function, Executor executor) {
    return update(function, executor);
  }

  /** {@link #update}. */
  default ListenableFuture updateData(Function function, Executor executor) {
    return update(function, executor);
  }

  /** {@link #update}. */
  default ListenableFuture c(Function function, Executor executor) {
    return update(function, executor);
  }
}
