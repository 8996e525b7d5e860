package unnamed;

/** Async function that ignores its input and returns an immediate null result. */
public final class NoOpAsyncFunction implements AsyncFunction {
  @Override
  public final ListenableFuture apply(Object batch) {
    return noOp();
  }

  /**
   * Each call creates a new, already completed future holding null.
   */
  public static final ListenableFuture noOp() {
    return Futures.immediateFuture(null);
  }
}
