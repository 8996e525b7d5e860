/*
 * Failure callback for a scheduled display refresh: it logs the error at severe level with its
 * cause and clears the fragment's pending refresh future.
 */
package unnamed;

/** Error handler function to handle failed reschedule/update of pending fragment display. */
final class DisplayUpdateErrorHandler implements FailureCallback {

  private final VisualVoicemailCallLogFragment fragment;

  public DisplayUpdateErrorHandler(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Throwable throwable) {
    LogBuilder logEntry = (LogBuilder) VisualVoicemailCallLogFragment.logger.atSevere();
    logEntry.withCause(throwable);
    logEntry.withLogSite("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment",
        "lambda$rescheduleDisplayUpdate$8", 641, "VisualVoicemailCallLogFragment.java");
    logEntry.log("failed to update display");
    // Clears the future on failure too, the same state DisplayUpdateListener leaves after a
    // successful refresh.
    fragment.pendingRefreshFuture = null;
  }
}
