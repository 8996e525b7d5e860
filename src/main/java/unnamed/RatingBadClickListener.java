/*
 * Click handler for the bad rating button. It hides the rating buttons, logs a bad rating event
 * through the application context's entry point, then calls rate with no argument; the two rating
 * listeners differ only in the event they log.
 */
package unnamed;

import android.view.View;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;

public final class RatingBadClickListener implements View.OnClickListener {
  private final CallScreenSessionActivity activity;

  public RatingBadClickListener(CallScreenSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CallScreenSessionActivity activity = this.activity;
    activity.setButtonsVisibility(8);
    EntryPoints.getSessionEntryPoint(view.getContext().getApplicationContext())
        .getEventLogger()
        .logSecondaryEvent(CallEventType.SPEAK_EASY_DETAILS_TRANSCRIPTION_RATING_BAD);
    activity.rate();
  }
}
