/*
 * Playback error hook for the session screen: each error logs a recording playback failed event
 * through the activity's entry point logger.
 */
package unnamed;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;

public final class PlaybackFailedListener2 implements OnErrorListener {
  private final CallScreenSessionActivity activity;

  public PlaybackFailedListener2(CallScreenSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onError() {
    EntryPoints.getSessionEntryPoint(activity)
        .getEventLogger()
        .logPrimaryEvent(DialerEventType.CALL_SCREEN_AUDIO_RECORDING_PLAYBACK_FAILED_IN_TRANSCRIPT_VIEW);
  }
}
