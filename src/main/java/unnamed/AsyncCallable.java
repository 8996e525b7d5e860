package unnamed;

/**
 * Starts asynchronous work and returns its future.
 */
public interface AsyncCallable<V> {

  ListenableFuture<V> call() throws Exception;
}
