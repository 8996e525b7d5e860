/*
 * Logs the outcome of the Ask Call Topic playback future: a warning on failure and an info entry
 * on success. Neither the result nor the throwable is inspected, and nothing is rethrown.
 */
package unnamed;

/** Logs whether the message has completed. */
final class TopicMessageCallback implements FutureCallback {
  public TopicMessageCallback() {}

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder logBuilder = CallScreenStateController.logger.atWarning();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/CallScreenStateController$3", "onFailure", 112, "CallScreenStateController.java");
    logBuilder.log("message did not complete");
  }

  @Override
  public final void onSuccess(Object result) {
    LogBuilder logBuilder = CallScreenStateController.logger.atInfo();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/CallScreenStateController$3", "onSuccess", 107, "CallScreenStateController.java");
    logBuilder.log("message complete");
  }
}
