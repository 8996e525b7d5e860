/*
 * Failure callback for a greeting upload: it logs the throwable at warning level with a fixed
 * injected log site, then hands off to the activity's changeGreetingFailed.
 */
package unnamed;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

/** Logs a failed greeting upload and reports it to the activity. */
public final class UploadFailureCallback implements FailureCallback {

  private final RecordVoicemailGreetingActivity activity;

  public UploadFailureCallback(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFailure(Throwable t) {
    RecordVoicemailGreetingActivity activity = this.activity;
    LogBuilder log = RecordVoicemailGreetingActivity.logger.atWarning();
    log.withCause(t);
    log.withInjectedLogSite(
        "com/android/dialer/voicemail/settings/RecordVoicemailGreetingActivity",
        "lambda$uploadGreeting$7",
        222,
        "RecordVoicemailGreetingActivity.java");
    log.log("caught failure");
    // UploadResultCallback calls the same method for a non-success result, so a thrown failure and
    // an unsuccessful result end in the same handling.
    activity.changeGreetingFailed();
  }
}
