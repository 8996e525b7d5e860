package unnamed;

import android.telecom.InCallService;
import android.telecom.VideoProfile;

/**
 * Pauses the outgoing video of the active video call while the in-call screen is in the background
 * or another call rings, and lets it run again once the screen comes back or the other call stops
 * ringing. It follows the presenter that {@link #presenter} holds while set up.
 */
public final class VideoPauseController
    implements UpdateListener, InCallPresenter.IncomingCallListener, InCallPresenter.InCallUiListener {
  public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/VideoPauseController");

  private static VideoPauseController instance;

  public InCallPresenter presenter;
  public DialerCall primaryCall;
  /** The telecom state of the primary call when last seen (1 is none yet). */
  public int previousState = 1;
  public boolean inBackground;
  public boolean pausedForBackground;
  private DialerCall ringingCall;
  private int ringingState;

  public static synchronized VideoPauseController getInstance() {
    if (instance == null) {
      instance = new VideoPauseController();
    }
    return instance;
  }

  @Override
  public void onUpdate() {
    if (presenter == null || presenter.callList == null) {
      return;
    }
    DialerCall call = presenter.callList.getActiveCall();
    if (ringingCall != null && ringingCall.getDialerState() != ringingState) {
      ringingCall = null;
      if (call != null && call == primaryCall && !inBackground && pausedForBackground) {
        sendPause(call, false);
      }
    }
    primaryCall = call;
    previousState = call == null ? 1 : call.getState();
    if (call != null && inBackground && !pausedForBackground) {
      sendPause(call, true);
    }
  }

  @Override
  public void onIncomingCall(DialerCall call) {
    DialerCall active = primaryCall;
    if (active != null && active != call) {
      ringingCall = call;
      ringingState = call.getDialerState();
      sendPause(active, true);
    }
  }

  @Override
  public void onUiShowing(boolean showing) {
    inBackground = !showing;
    if (primaryCall == null) {
      return;
    }
    if (showing && pausedForBackground) {
      sendPause(primaryCall, false);
    } else if (!showing) {
      sendPause(primaryCall, true);
    }
  }

  /** Asks the far end to pause (or resume) the video that this side sends, for video calls only. */
  private void sendPause(DialerCall call, boolean pause) {
    int videoState = call.getVideoState2();
    InCallService.VideoCall videoCall = call.getVideoCall();
    if (!VideoProfile.isVideo(videoState) || videoCall == null) {
      return;
    }
    int newState = pause ? videoState | VideoProfile.STATE_PAUSED : videoState & ~VideoProfile.STATE_PAUSED;
    videoCall.sendSessionModifyRequest(new VideoProfile(newState));
    pausedForBackground = pause;
    LOG.atInfo().log("video %s", pause ? "paused" : "resumed");
  }
}
