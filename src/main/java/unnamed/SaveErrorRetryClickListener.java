/*
 * Dialog button handler that logs a save-error redo event and then calls the activity's
 * retryClicked, the same entry point that RetryClickListener uses, so a retry from the dialog
 * follows the normal retry path.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

public final class SaveErrorRetryClickListener implements DialogInterface.OnClickListener {

  private final RecordVoicemailGreetingActivity activity;

  public SaveErrorRetryClickListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    RecordVoicemailGreetingActivity activity = this.activity;
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_SAVE_ERROR_REDO);
    activity.retryClicked();
  }
}
