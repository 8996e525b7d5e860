/*
 * Shared failure callback that rethrows any failure, wrapped in a RuntimeException, on the thread
 * that calls onFailure.
 */
package unnamed;

public final class ThrowingFailureListener implements FailureCallback {
  public static final FailureCallback failureListener;

  static {
    failureListener = new ThrowingFailureListener();
  }

  private ThrowingFailureListener() {}

  @Override
  public final void onFailure(Throwable throwable) {
    throw new RuntimeException(throwable);
  }
}
