/*
 * Logs the outcome of the Ask Who Is Calling playback future: a warning on failure and an info
 * entry on success. Neither the result nor the throwable is inspected, and nothing is rethrown.
 */
package unnamed;

/** Logs whether the message has completed. */
final class WhoIsCallingMessageCallback implements FutureCallback {
  public WhoIsCallingMessageCallback() {}

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder logBuilder = CallScreenStateController.logger.atWarning();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/CallScreenStateController$2", "onFailure", 93, "CallScreenStateController.java");
    logBuilder.log("message did not complete");
  }

  @Override
  public final void onSuccess(Object result) {
    LogBuilder logBuilder = CallScreenStateController.logger.atInfo();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/CallScreenStateController$2", "onSuccess", 88, "CallScreenStateController.java");
    logBuilder.log("message complete");
  }
}
