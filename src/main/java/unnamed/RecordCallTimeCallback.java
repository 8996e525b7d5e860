/*
 * Logs the outcome of recording the last emergency call time through EmergencyCallbackDeps.logger:
 * failures at severe level with the throwable attached, successes at info level. Neither path
 * looks at the result value.
 */
package unnamed;

public final class RecordCallTimeCallback implements FutureCallback {

  public RecordCallTimeCallback() {
  }

  @Override
  public final void onFailure(Throwable t) {
    LogBuilder logTime =
            (LogBuilder) EmergencyCallbackDeps.logger.atSevere();
    // The cause is attached before q writes the message.
    logTime.withCause(t);
    logTime.X(
            "com/android/dialer/emergencycallback/EmergencyCallback$1",
            "onFailure",
            72,
            "EmergencyCallback.java");
    LogBuilder logBuilder = logTime;
    logBuilder.q("record last emergency call time failed");
  }

  @Override
  public final void onSuccess(Object o) {
    LogBuilder logTime =
            (LogBuilder) EmergencyCallbackDeps.logger.atInfo();
    logTime.X(
            "com/android/dialer/emergencycallback/EmergencyCallback$1",
            "onSuccess",
            67,
            "EmergencyCallback.java");
    LogBuilder logBuilder = logTime;
    logBuilder.q("record last emergency call time successful");
  }
}
