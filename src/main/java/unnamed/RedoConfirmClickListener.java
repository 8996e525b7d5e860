/*
 * Positive-button handler for the redo confirmation: it logs the re-record at info level, records
 * a redo event, and resets the view model so a new recording can begin.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

final class RedoConfirmClickListener implements DialogInterface.OnClickListener {

  private final RecordVoicemailGreetingActivity activity;

  public RedoConfirmClickListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    RecordVoicemailGreetingActivity activity = this.activity;
    LogBuilder log = RecordVoicemailGreetingActivity.logger.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/voicemail/settings/RecordVoicemailGreetingActivity",
        "lambda$redo$11",
        263,
        "RecordVoicemailGreetingActivity.java");
    log.log("re-recording greeting");
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_REDO_GREETING);
    GreetingRecorder viewModel = activity.viewModel;
    // The view model is released before the recorder is reset, and the state is set back to INIT
    // last, so anything reacting to that change sees a model that has already been cleared.
    viewModel.release();
    viewModel.recorder.reset();
    viewModel.setState(GreetingState.INIT);
  }
}
