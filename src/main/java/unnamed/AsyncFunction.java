package unnamed;

/**
 * Maps a future's value to the future that the chain waits for next.
 */
public interface AsyncFunction<I, O> {

  ListenableFuture<O> apply(I input) throws Exception;
}
