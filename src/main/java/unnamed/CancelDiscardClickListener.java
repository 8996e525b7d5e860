/*
 * Dialog button handler that records a cancel-discard event through the greeting activity's event
 * logger and then dismisses the dialog it was clicked in, changing nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

/** Logs the cancelled discard and dismisses the dialog. */
public final class CancelDiscardClickListener implements DialogInterface.OnClickListener {

  private final RecordVoicemailGreetingActivity activity;

  public CancelDiscardClickListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_CANCEL_DISCARD);
    dialogInterface.dismiss();
  }
}
