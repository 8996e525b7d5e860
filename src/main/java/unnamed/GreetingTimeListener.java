/*
 * TimeAnimator callback that ignores the total and delta times and asks the greeting activity to
 * update its status text on every animation tick.
 */
package unnamed;

import android.animation.TimeAnimator;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

/** Listener to call {@link RecordVoicemailGreetingActivity#updateStatusText()}. */
public final class GreetingTimeListener implements TimeAnimator.TimeListener {

  private final RecordVoicemailGreetingActivity activity;

  public GreetingTimeListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime) {
    // The timing arguments go unused, so each tick triggers an update whatever the elapsed time
    // is.
    activity.updateStatusText();
  }
}
