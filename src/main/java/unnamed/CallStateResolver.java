package unnamed;

import android.content.Context;
import android.telecom.Call;
import android.telecom.InCallService;
import android.telecom.VideoProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the video technology of a DialerCall: the first of the call's video techs that is
 * available (Telecom's own video, for a call that Telecom gave a video call), else a tech that
 * offers no video at all. The chosen tech is kept once found.
 */
public final class CallStateResolver {
  public final DialerCall call;
  /** Where video support is checked. */
  public final Context source;
  /** The techs to choose from, in order of preference. */
  public final List<VideoCallController> videoTechs = new ArrayList<>();
  /** The tech of a call without video. */
  public final VideoCallController emptyVideoTech = new NoVideoTech();
  public VideoCallController savedVideoTech = emptyVideoTech;
  private final ListeningExecutorService executor;

  public CallStateResolver(DialerCall call, ListeningExecutorService executor) {
    this.call = call;
    this.source = call.context;
    this.executor = executor;
    videoTechs.add(new TelecomVideoTech());
  }

  /**
   * The video that Telecom carries: the requests (camera, session changes) go to the call's {@link
   * InCallService.VideoCall}, and the video state is the call's own.
   */
  private final class TelecomVideoTech implements VideoCallController {
    private InCallService.VideoCall videoCall() {
      return call.telecomCall.getVideoCall();
    }

    private int videoState() {
      return call.getVideoState2();
    }

    private void request(int videoState) {
      videoCall().sendSessionModifyRequest(new VideoProfile(videoState));
    }

    @Override public boolean isAvailable(DialerCall call) { return call.getVideoCall() != null; }
    @Override public boolean isTransmittingOrReceiving() { return VideoProfile.isVideo(videoState()); }
    @Override public void onRemovedFromCallList() {}
    @Override public int getSessionModificationState() { return 0; }
    @Override public int getState() { return 0; }
    @Override public void upgradeToVideo(Context context) { request(VideoProfile.STATE_BIDIRECTIONAL); }
    @Override public void acceptVideoRequest() { acceptUpgradeRequest(VideoProfile.STATE_BIDIRECTIONAL); }
    @Override public boolean isPaused() { return VideoProfile.isPaused(videoState()); }
    @Override public void declineVideoRequest() { acceptUpgradeRequest(videoState()); }
    @Override public void stopTransmission() { request(videoState() & ~VideoProfile.STATE_TX_ENABLED); }
    @Override public void resumeTransmission() { request(videoState() | VideoProfile.STATE_TX_ENABLED); }
    @Override public void setCamera(String cameraId) { videoCall().setCamera(cameraId); }
    @Override public void setDeviceOrientation(int orientation) { videoCall().setDeviceOrientation(orientation); }
    @Override public void pause() { request(videoState() | VideoProfile.STATE_PAUSED); }
    @Override public int getRequestedVideoState() { return videoState(); }
    @Override public void unpause() { request(videoState() & ~VideoProfile.STATE_PAUSED); }

    @Override
    public void acceptUpgradeRequest(int videoState) {
      videoCall().sendSessionModifyResponse(new VideoProfile(videoState));
    }

    @Override public void becomeSelected() {}
    @Override public void startSession() {}
    @Override public void endSession() {}
    @Override public int getVideoTechType() { return 2; }

    @Override
    public boolean isUpgradeAvailable(Context context) {
      return call.telecomCall.getDetails().can(Call.Details.CAPABILITY_SUPPORTS_VT_LOCAL_BIDIRECTIONAL);
    }

    @Override public void requestVideoState(Context context, int videoState) { request(videoState); }
    @Override public void onCallStateChanged(DialerCall call, int telecomState) {}
  }

  /** A call without video: nothing is available, transmitted or requested. */
  private static final class NoVideoTech implements VideoCallController {
    @Override public boolean isAvailable(DialerCall call) { return false; }
    @Override public boolean isTransmittingOrReceiving() { return false; }
    @Override public void onRemovedFromCallList() {}
    @Override public int getSessionModificationState() { return 0; }
    @Override public int getState() { return 0; }
    @Override public void upgradeToVideo(Context context) {}
    @Override public void acceptVideoRequest() {}
    @Override public boolean isPaused() { return false; }
    @Override public void declineVideoRequest() {}
    @Override public void stopTransmission() {}
    @Override public void resumeTransmission() {}
    @Override public void setCamera(String cameraId) {}
    @Override public void setDeviceOrientation(int orientation) {}
    @Override public void pause() {}
    @Override public int getRequestedVideoState() { return 0; }
    @Override public void unpause() {}
    @Override public void acceptUpgradeRequest(int videoState) {}
    @Override public void becomeSelected() {}
    @Override public void startSession() {}
    @Override public void endSession() {}
    @Override public int getVideoTechType() { return 1; }
    @Override public boolean isUpgradeAvailable(Context context) { return false; }
    @Override public void requestVideoState(Context context, int videoState) {}
    @Override public void onCallStateChanged(DialerCall call, int telecomState) {}
  }
}
