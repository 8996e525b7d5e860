/*
 * Handles clicks on the record view by reading the view's current RecordState, logging it, and
 * then acting on that state.
 */
package unnamed;

import android.view.View;

import com.android.dialer.voicemail.settings.widget.RecordLottieViewContainer;

public final class RecordClickListener implements View.OnClickListener {
  private final RecordLottieViewContainer container;

  public RecordClickListener(RecordLottieViewContainer container) {
    this.container = container;
  }

  public final void onClick(View view) {
    RecordLottieViewContainer recordLottieViewContainer = this.container;
    RecordState state = recordLottieViewContainer.recordView.state;
    LogBuilder logEntry = RecordLottieViewContainer.logger.atInfo();
    logEntry.withLogSite("com/android/dialer/voicemail/settings/widget/RecordLottieViewContainer", "clickRecord", 88, "RecordLottieViewContainer.java");
    logEntry.log("component: %s", state);
    // INTRO moves the container to state 2, START forwards the click to the container's own
    // listener, and any other state only logs.
    if (state == RecordState.INTRO) {
      recordLottieViewContainer.setState(2);
    } else if (state == RecordState.START) {
      recordLottieViewContainer.callOnClick();
    }
  }
}
