package unnamed;

/** Async function that ignores its input and returns an immediate null result. */
public final class NoOpAsyncFunction implements sqc {
  @Override
  public final sss a(Object batch) {
    return noOp();
  }

  /**
   * Each call creates a new, already completed future holding null.
   */
  public static final sss noOp() {
    return ssn.c(null);
  }
}
