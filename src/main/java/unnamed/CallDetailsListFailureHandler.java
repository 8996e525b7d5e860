/*
 * Shared failure callback that rethrows a call details list failure as a RuntimeException wrapping
 * the cause.
 */
package unnamed;

final class CallDetailsListFailureHandler implements FailureCallback {

  static final FailureCallback INSTANCE = new CallDetailsListFailureHandler();

  private CallDetailsListFailureHandler() {}

  @Override
  public void onFailure(Throwable failure) {
    throw new RuntimeException(failure);
  }
}
