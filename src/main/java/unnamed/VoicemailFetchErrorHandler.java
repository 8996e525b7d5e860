/*
 * Shared, stateless failure callback that logs at severe level, with the cause, when fetching
 * voicemails fails. The adapter and empty view are left as they were.
 */
package unnamed;

/** Error handler function to handle failed fetching of voicemails. */
final class VoicemailFetchErrorHandler implements FailureCallback {

  static final FailureCallback INSTANCE = new VoicemailFetchErrorHandler();

  private VoicemailFetchErrorHandler() {}

  @Override
  public void onFailure(Throwable throwable) {
    LogBuilder logEntry = (LogBuilder) VisualVoicemailCallLogFragment.logger.atSevere();
    logEntry.withCause(throwable);
    logEntry.withLogSite("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment",
        "lambda$fetchVoicemails$4", 531, "VisualVoicemailCallLogFragment.java");
    logEntry.log("failed to fetch voicemails");
  }
}
