/*
 * Dialog button handler that logs a save-error cancel event, dismisses the dialog it was clicked
 * in, and then also closes the activity's progress dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

public final class CancelSaveErrorClickListener implements DialogInterface.OnClickListener {

  private final RecordVoicemailGreetingActivity activity;

  public CancelSaveErrorClickListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    RecordVoicemailGreetingActivity activity = this.activity;
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_SAVE_ERROR_CANCEL);
    dialogInterface.dismiss();
    // The progress dialog is dismissed only if it is still showing, so this click does nothing to
    // a progress dialog that has already closed.
    if (activity.progressDialog.isShowing()) {
      activity.progressDialog.dismiss();
    }
  }
}
