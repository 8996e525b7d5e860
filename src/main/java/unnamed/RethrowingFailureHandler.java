/*
 * Shared failure callback that rethrows any failure as a RuntimeException wrapping the original
 * cause.
 */
package unnamed;

public final class RethrowingFailureHandler
    implements FailureCallback {

  public static final FailureCallback INSTANCE = new RethrowingFailureHandler();

  private RethrowingFailureHandler() {
  }

  @Override
  public void onFailure(Throwable failure) {
    throw new RuntimeException(failure);
  }
}
