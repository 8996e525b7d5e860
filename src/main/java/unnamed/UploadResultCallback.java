/*
 * Success callback for a greeting upload that logs the result and branches on it. Any result other
 * than CHANGE_GREETING_SUCCESS is routed to changeGreetingFailed and nothing more happens. Success
 * logs a save event, closes the progress dialog, sets RESULT_OK and finishes the activity.
 */
package unnamed;

import android.app.Activity;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

/** Logs the upload result and finishes the {@link RecordVoicemailGreetingActivity} on success. */
public final class UploadResultCallback implements SuccessCallback {

  private final RecordVoicemailGreetingActivity activity;

  public UploadResultCallback(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object o) {
    RecordVoicemailGreetingActivity activity = this.activity;
    UploadResult result = (UploadResult) o;
    LogBuilder log = RecordVoicemailGreetingActivity.logger.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/voicemail/settings/RecordVoicemailGreetingActivity",
        "lambda$uploadGreeting$6",
        210,
        "RecordVoicemailGreetingActivity.java");
    log.log("upload result: %s", result);
    // A null result also takes the failure path, because it never equals the success constant.
    if (result != UploadResult.CHANGE_GREETING_SUCCESS) {
      activity.changeGreetingFailed();
      return;
    }
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_SAVE_GREETING);
    LogBuilder successLog = RecordVoicemailGreetingActivity.logger.atInfo();
    successLog.withInjectedLogSite(
        "com/android/dialer/voicemail/settings/RecordVoicemailGreetingActivity",
        "lambda$uploadGreeting$6",
        216,
        "RecordVoicemailGreetingActivity.java");
    successLog.log("intent back to settings activity");
    // The progress dialog is dismissed here without a showing check.
    activity.progressDialog.dismiss();
    // The result is set before finish is called, so the activity that started this one receives
    // RESULT_OK.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
