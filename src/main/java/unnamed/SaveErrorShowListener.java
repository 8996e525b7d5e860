/*
 * Show listener that logs a show-save-error event through the greeting activity's event logger
 * whenever the dialog it is set on becomes visible.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

public final class SaveErrorShowListener implements DialogInterface.OnShowListener {

  private final RecordVoicemailGreetingActivity activity;

  public SaveErrorShowListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_SHOW_SAVE_ERROR);
  }
}
