/*
 * Shared failure callback for RTT transcript deletion that rethrows the cause inside a
 * RuntimeException.
 */
package unnamed;

final class RttTranscriptDeleteFailureHandler implements FailureCallback {

  static final FailureCallback INSTANCE = new RttTranscriptDeleteFailureHandler();

  private RttTranscriptDeleteFailureHandler() {}

  @Override
  public void onFailure(Throwable failure) {
    throw new RuntimeException(failure);
  }
}
