/*
 * Redo-button handler that logs a click-redo event, then builds and shows a confirmation dialog.
 * Its positive button goes to RedoConfirmClickListener, its negative button goes to
 * CancelRedoClickListener, and RedoShowListener logs each time the dialog appears.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

/** Shows a confirmation dialog for re-recording the voicemail greeting. */
public final class RedoClickListener implements View.OnClickListener {

  private final RecordVoicemailGreetingActivity activity;

  public RedoClickListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    RecordVoicemailGreetingActivity activity = this.activity;
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_CLICK_REDO);
    AlertDialog redoConfirmDialog =
        new AlertDialog.Builder(activity)
            .setTitle(R.string.greeting_redo_confirm_title)
            .setMessage(R.string.greeting_discard_body)
            .setPositiveButton(R.string.discard, new RedoConfirmClickListener(activity))
            .setNegativeButton(R.string.cancel, new CancelRedoClickListener(activity))
            .create();
    // The show listener is attached before show is called, so this first display is also logged.
    redoConfirmDialog.setOnShowListener(new RedoShowListener(activity));
    redoConfirmDialog.show();
  }
}
