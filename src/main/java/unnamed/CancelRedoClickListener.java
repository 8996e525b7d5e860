/*
 * Negative-button handler for the redo confirmation dialog that RedoClickListener builds: it logs
 * a cancel-redo event and dismisses the dialog without touching the activity's view model.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

final class CancelRedoClickListener implements DialogInterface.OnClickListener {

  private final RecordVoicemailGreetingActivity activity;

  public CancelRedoClickListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_CANCEL_REDO);
    dialogInterface.dismiss();
  }
}
