package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the video technology of a DialerCall: the first of the call's video techs that is
 * available, else a tech that offers no video at all. The chosen tech is kept once found.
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
