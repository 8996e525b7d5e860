/*
 * Shared failure callback that wraps any failure in a RuntimeException and throws it from
 * onFailure.
 */
package unnamed;

public final class RethrowingFailureCallback2 implements FailureCallback {
  public static final FailureCallback INSTANCE = new RethrowingFailureCallback2();

  private RethrowingFailureCallback2() {}

  @Override
  public final void onFailure(Throwable obj) {
    Throwable throwable = (Throwable) obj;
    throw new RuntimeException(throwable);
  }
}
