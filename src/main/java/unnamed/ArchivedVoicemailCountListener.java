/*
 * Success callback for the archived voicemail count: it logs the count at info level, then passes
 * it to the fragment to show in the archive action title.
 */
package unnamed;

/** Listener function that takes the count of archived voicemails. */
final class ArchivedVoicemailCountListener implements SuccessCallback {

  private final VisualVoicemailCallLogFragment fragment;

  public ArchivedVoicemailCountListener(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    // The future's result must be an Integer or this cast throws ClassCastException; a null result
    // passes through as null.
    Integer count = (Integer) result;
    LogBuilder logEntry = (LogBuilder) VisualVoicemailCallLogFragment.logger.atInfo();
    logEntry.withLogSite("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment",
        "lambda$fetchArchivedVoicemailCount$5", 544, "VisualVoicemailCallLogFragment.java");
    logEntry.log("voicemail fetched, count: %s", count);
    fragment.setArchiveActionTitleCount(count);
  }
}
