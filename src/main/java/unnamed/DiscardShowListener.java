/*
 * Show listener that records a show-discard event through the greeting activity's event logger
 * each time the dialog it is set on appears, and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

/** Logs the "discard" dialog being shown. */
public final class DiscardShowListener implements DialogInterface.OnShowListener {

  private final RecordVoicemailGreetingActivity activity;

  public DiscardShowListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_SHOW_DISCARD);
  }
}
