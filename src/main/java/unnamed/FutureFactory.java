package unnamed;

/** Creates a future from the primary graph, cast to the requested content class. */
public interface FutureFactory {
  /**
   * Receives the primary graph after TypeCasts.cast to the producer's content class.
   */
  ListenableFuture<?> createFuture(Object content);
}
