/*
 * On a click, logs the playback view's current state with the container's logger, then forwards
 * the click to the container itself.
 */
package unnamed;

import android.view.View;

import com.android.dialer.voicemail.settings.widget.RecordLottieViewContainer;

public final class PlaybackClickListener implements View.OnClickListener {
  private final RecordLottieViewContainer container;

  public PlaybackClickListener(RecordLottieViewContainer container) {
    this.container = container;
  }

  public final void onClick(View view) {
    RecordLottieViewContainer recordLottieViewContainer = this.container;
    LogBuilder logEntry = RecordLottieViewContainer.logger.atInfo();
    logEntry.withLogSite("com/android/dialer/voicemail/settings/widget/RecordLottieViewContainer", "clickPlayback", 99, "RecordLottieViewContainer.java");
    logEntry.log("component: %s", recordLottieViewContainer.playbackView.state);
    // callOnClick runs the container's own click listener if one is set, and does nothing
    // otherwise.
    recordLottieViewContainer.callOnClick();
  }
}
