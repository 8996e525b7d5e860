/*
 * Shared failure callback for Call Screen transcript deletion that rethrows the cause inside a
 * RuntimeException.
 */
package unnamed;

final class CallScreenTranscriptDeleteFailureHandler implements FailureCallback {

  static final FailureCallback INSTANCE = new CallScreenTranscriptDeleteFailureHandler();

  private CallScreenTranscriptDeleteFailureHandler() {}

  @Override
  public void onFailure(Throwable failure) {
    throw new RuntimeException(failure);
  }
}
