/*
 * Dialog button handler that sends every click to the greeting activity's discardGreeting method,
 * whichever button was pressed and whatever dialog was passed in.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

/** Calls {@link RecordVoicemailGreetingActivity#discardGreeting()}. */
public final class BackClickListener implements DialogInterface.OnClickListener {

  /**
   * Set once in the constructor and never changed afterwards.
   */
  private final RecordVoicemailGreetingActivity activity;

  public BackClickListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.discardGreeting();
  }
}
