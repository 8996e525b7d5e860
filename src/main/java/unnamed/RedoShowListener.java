/*
 * Show listener that RedoClickListener sets on the redo confirmation dialog; each time that dialog
 * is shown, it logs a show-redo event and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

final class RedoShowListener implements DialogInterface.OnShowListener {

  private final RecordVoicemailGreetingActivity activity;

  public RedoShowListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_SHOW_REDO);
  }
}
