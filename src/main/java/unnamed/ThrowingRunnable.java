package unnamed;

/** Rethrows the given exception wrapped in an {@link AssertionError}. */
public final class ThrowingRunnable implements Runnable {

  private final Exception cause;

  public ThrowingRunnable(Exception cause) {
    this.cause = cause;
  }

  @Override
  public void run() {
    // Fails on whichever thread runs it, with the exception kept as the cause.
    throw new AssertionError(cause);
  }
}
