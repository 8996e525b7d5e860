/*
 * Behaves the same as RethrowingFailureCallback2: each failure is rethrown wrapped in a
 * RuntimeException.
 */
package unnamed;

public final class RethrowingFailureHandler2 implements FailureCallback {
  public static final FailureCallback INSTANCE = new RethrowingFailureHandler2();

  private RethrowingFailureHandler2() {}

  @Override
  public final void onFailure(Throwable obj) {
    Throwable throwable = (Throwable) obj;
    throw new RuntimeException(throwable);
  }
}
