/*
 * Playback start hook for the session screen: each start logs a recording played back event
 * through the activity's entry point logger.
 */
package unnamed;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;

public final class TranscriptPlaybackListener2 implements OnStartListener {
  private final CallScreenSessionActivity activity;

  public TranscriptPlaybackListener2(CallScreenSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onStart() {
    EntryPoints.getSessionEntryPoint(activity)
        .getEventLogger()
        .logPrimaryEvent(DialerEventType.CALL_SCREEN_AUDIO_RECORDING_PLAYED_BACK_IN_TRANSCRIPT_VIEW);
  }
}
