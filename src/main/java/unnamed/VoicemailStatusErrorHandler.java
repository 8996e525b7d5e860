/*
 * Shared, stateless failure callback for the voicemail status check that comes before a sync. It
 * logs at severe level with the cause, and this path sends no sync broadcast.
 */
package unnamed;

/** Error handler function to handle failed voicemail status future. */
final class VoicemailStatusErrorHandler implements FailureCallback {

  static final FailureCallback INSTANCE = new VoicemailStatusErrorHandler();

  private VoicemailStatusErrorHandler() {}

  @Override
  public void onFailure(Throwable throwable) {
    LogBuilder logEntry = (LogBuilder) VisualVoicemailCallLogFragment.logger.atSevere();
    logEntry.withCause(throwable);
    logEntry.withLogSite("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment",
        "lambda$checkVoicemailStatusAndSync$9", 712, "VisualVoicemailCallLogFragment.java");
    logEntry.log("checkVoicemailStatusAndSync() failed");
  }
}
