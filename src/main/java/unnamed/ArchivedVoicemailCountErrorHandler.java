/*
 * Failure callback used when counting archived voicemails fails. It logs the error at severe level
 * with the cause attached and never calls setArchiveActionTitleCount, so the archive title is left
 * unchanged.
 */
package unnamed;

/** Error handler function to handle failed fetching of archived voicemails count. */
final class ArchivedVoicemailCountErrorHandler implements FailureCallback {

  /**
   * One shared instance is enough because the handler keeps no state.
   */
  static final FailureCallback INSTANCE = new ArchivedVoicemailCountErrorHandler();

  private ArchivedVoicemailCountErrorHandler() {}

  @Override
  public void onFailure(Throwable throwable) {
    LogBuilder logEntry = (LogBuilder) VisualVoicemailCallLogFragment.logger.atSevere();
    logEntry.withCause(throwable);
    logEntry.withLogSite("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment",
        "lambda$fetchArchivedVoicemailCount$6", 548, "VisualVoicemailCallLogFragment.java");
    logEntry.log("failed to fetch archived voicemails count");
  }
}
