package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.telecom.InCallService;
import android.telecom.VideoProfile;

/**
 * Presents the video of the primary call on the video call screen: which camera the call uses,
 * the local preview and remote surfaces, conference mode and full screen.
 */
public final class VideoCallPresenter {
  public static final Logger5 logger = Logger5.forClassName("com/android/incallui/VideoCallPresenter");

  /** Whether the screen shows video; a deferred full-screen request is applied only then. */
  public static boolean videoMode;

  public final Context context;
  public final ContactEventLogger eventLogger;
  public VideoScreen videoCallScreen;
  public InCallService.VideoCall videoCall;
  public DialerCall primaryCall;
  /**
   * 0: no camera; 1: a camera is set and its capabilities are awaited; 2: the capabilities are
   * known and the preview surface is awaited; 3: the preview shows on the surface.
   */
  public int previewSurfaceState;
  /** Full screen was asked for and waits until the dialpad is hidden. */
  public boolean fullScreenPending;
  public int previousVideoState;
  public int currentVideoState;
  private VideoSurfaceHost localVideoSurface;

  public VideoCallPresenter(Context context, ContactEventLogger eventLogger) {
    this.context = context;
    this.eventLogger = eventLogger;
  }

  /** Takes the call as the primary one and tells the screen when its video state changed. */
  public void refreshCall(DialerCall call) {
    primaryCall = call;
    videoCall = call.getVideoCall();
    previousVideoState = currentVideoState;
    currentVideoState = call.getVideoState2();
    if (videoCallScreen != null && previousVideoState != currentVideoState) {
      videoCallScreen.onVideoStateChanged();
    }
  }

  public VideoSurfaceHost getLocalVideoSurface() {
    return localVideoSurface;
  }

  /** Sizes the preview surface to the camera's preview size. */
  public void setPreviewSize(int width, int height) {
    if (localVideoSurface != null) {
      localVideoSurface.setSurfaceDimensions(new Point(width, height));
    }
  }

  /** The camera is needed while the primary call sends video. */
  public boolean isCameraRequired() {
    return primaryCall != null && VideoProfile.isTransmissionEnabled(primaryCall.getVideoState2());
  }

  /** A tap on either video surface switches full screen on or off. */
  public void onSurfaceClick() {
    InCallPresenter presenter = InCallPresenter.getInstance();
    presenter.setFullScreen(!presenter.isFullScreen());
  }

  /** Turns the camera of the call on (the one facing the call's camera direction) or off. */
  static void access$1100(VideoCallPresenter presenter, DialerCall call, boolean enable) {
    presenter.enableCamera(call, enable ? presenter.findCameraId(call.cameraDirection) : null, call.getVideoState2());
  }

  /**
   * Sets the camera of the call's video tech. Until the call knows its video tech the request is
   * kept on the call, which repeats it once the tech is chosen.
   */
  public void enableCamera(DialerCall call, String cameraId, int videoState) {
    if (call == null) {
      return;
    }
    if (call.videoTechType == 1) {
      call.cameraEnableRequest = new CameraEnableRequest(this, call, cameraId, videoState);
      return;
    }
    call.getCurrentState().setCamera(cameraId);
    previewSurfaceState = cameraId == null ? 0 : 1;
  }

  /** The id of the first camera whose lens faces the given direction, or null when none does. */
  private String findCameraId(int lensFacing) {
    CameraManager cameraManager = context.getSystemService(CameraManager.class);
    if (cameraManager == null) {
      return null;
    }
    try {
      for (String id : cameraManager.getCameraIdList()) {
        Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
        if (facing != null && facing == lensFacing) {
          return id;
        }
      }
    } catch (CameraAccessException e) {
      logger.atWarning().withCause(e).log("camera list unavailable");
    }
    return null;
  }
}
