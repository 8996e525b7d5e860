/*
 * Logs the outcome of a ringing-call check: on success at info level with its result value, on
 * failure at warning level with the cause attached.
 */
package unnamed;

/** Logs the outcome of a {@link RingingCallTask}. */
final class RingingCallTaskCallback implements FutureCallback<Object> {
  private static final Logger5 LOG = Logger5.forClassName("com/android/incallui/call/DialerCall");

  @Override
  public void onSuccess(Object isVoicemail) {
    LOG.atInfo().log("ringing call checked, voicemail number: %s", isVoicemail);
  }

  @Override
  public void onFailure(Throwable failure) {
    LOG.atWarning().withCause(failure).log("ringing call check failed");
  }
}
