/*
 * Consumer that, given call details, logs a conference fallback when the presenter still shows
 * video but the call itself no longer is video.
 */
package unnamed;

import android.telecom.VideoProfile;

import java.util.function.Consumer;

final class VideoUpgradeConsumer
  implements Consumer
{
  private final VideoCallPresenter owner;
  private final DialerCall videoState;
  
  public VideoUpgradeConsumer(VideoCallPresenter presenter, DialerCall call)
  {
    owner = presenter;
    videoState = call;
  }
  
  @Override
  public final void accept(Object object)
  {
    VideoCallPresenter presenter = owner;
    DialerCall call = this.videoState;
    CallDetails details = (CallDetails)object;
    // For example, presenter state video with the call now voice-only logs
    // VIDEO_CALL_CONFERENCE_FALLBACK_TO_VOICE; any other combination does nothing. The details
    // argument is cast but not otherwise read.
    if ((VideoProfile.isVideo(presenter.currentVideoState)) && (!VideoProfile.isVideo(call.getVideoState2())))
    {
      presenter.eventLogger.logEvent(CallEventType.VIDEO_CALL_CONFERENCE_FALLBACK_TO_VOICE, call.callId, call.creationTimeMillis);
      return;
    }
  }
}
