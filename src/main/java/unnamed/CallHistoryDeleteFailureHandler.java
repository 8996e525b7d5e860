/*
 * Shared failure callback for the call log delete that rethrows the cause wrapped in an
 * AssertionError.
 */
package unnamed;

final class CallHistoryDeleteFailureHandler implements FailureCallback {

  static final FailureCallback INSTANCE = new CallHistoryDeleteFailureHandler();

  private CallHistoryDeleteFailureHandler() {}

  @Override
  public void onFailure(Throwable failure) {
    throw new AssertionError(failure);
  }
}
