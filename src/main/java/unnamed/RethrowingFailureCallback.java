/*
 * Turns any asynchronous failure into a thrown RuntimeException that wraps the cause, using one
 * shared instance.
 */
package unnamed;

final class RethrowingFailureCallback implements FailureCallback {
  static final FailureCallback INSTANCE = new RethrowingFailureCallback();

  private RethrowingFailureCallback() {}

  @Override
  public final void onFailure(Throwable t) {
    throw new RuntimeException(t);
  }
}
