package unnamed;

import android.Manifest;
import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.telecom.InCallService;
import android.telecom.VideoProfile;

/**
 * Presents the video of the primary call on the video call screen: which camera the call uses,
 * the local preview and remote surfaces, conference mode and full screen. It is the screen's
 * {@link VideoPeer}, which the in-call activity hands to {@link VideoCallFragment}.
 */
public final class VideoCallPresenter implements VideoPeer {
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
  private VideoSurfaceHost remoteVideoSurface;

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

  @Override
  public VideoSurfaceHost getLocalVideoSurface() {
    return localVideoSurface;
  }

  @Override
  public VideoSurfaceHost getRemoteVideoSurface() {
    return remoteVideoSurface;
  }

  /** The screen is ready: its surfaces are made, and it shows the primary call's video. */
  @Override
  public void initialize(Context context, VideoScreen screen) {
    videoCallScreen = screen;
    localVideoSurface = new VideoSurfaceTextureImpl();
    localVideoSurface.setDelegate(new SurfaceDelegate(true));
    remoteVideoSurface = new VideoSurfaceTextureImpl();
    remoteVideoSurface.setDelegate(new SurfaceDelegate(false));
  }

  /** The screen shows: the primary call's camera is turned on while the call sends video. */
  @Override
  public void onResume() {
    videoMode = true;
    DialerCall call = CallList.getInstance().getActiveCall();
    if (call != null) {
      refreshCall(call);
      setVideoEnabled(isCameraRequired());
    }
    refreshUi();
  }

  /** The screen went away: the camera is let go. */
  @Override
  public void onPause() {
    videoMode = false;
    if (primaryCall != null) {
      enableCamera(primaryCall, null, primaryCall.getVideoState2());
    }
  }

  @Override
  public void setVideoEnabled(boolean enabled) {
    if (primaryCall != null) {
      access$1100(this, primaryCall, enabled);
    }
  }

  /** Shows whether video is sent and received, from the primary call's video state. */
  @Override
  public void refreshUi() {
    if (videoCallScreen != null && primaryCall != null) {
      videoCallScreen.onVideoChanged(
          VideoProfile.isTransmissionEnabled(currentVideoState),
          VideoProfile.isReceptionEnabled(currentVideoState));
    }
  }

  @Override
  public void updateButtons() {
    refreshUi();
  }

  @Override
  public boolean shouldShowVideo() {
    return primaryCall != null && VideoProfile.isVideo(primaryCall.getVideoState2());
  }

  @Override
  public void reset() {
    if (videoCallScreen != null) {
      videoCallScreen.onReset();
    }
  }

  @Override
  public void onSizeChanged(int width, int height) {
    setPreviewSize(width, height);
  }

  @Override
  public int getDisplayRotation() {
    return context.getDisplay() == null ? 0 : context.getDisplay().getRotation();
  }

  @Override
  public void showCameraPermissionDialog() {
    if (videoCallScreen != null && videoCallScreen.getFragment().getActivity() != null) {
      videoCallScreen.getFragment().getActivity()
          .requestPermissions(new String[] {Manifest.permission.CAMERA}, 1);
    }
  }

  @Override
  public void onCameraPermissionGranted() {
    setVideoEnabled(isCameraRequired());
  }

  /** Pauses the video of the primary call. */
  @Override
  public void pauseVideo() {
    if (primaryCall != null) {
      primaryCall.getCurrentState().pause();
    }
  }

  /** This build has no video options menu: the tap is only logged. */
  @Override
  public void onOptionsClicked() {
    logger.atInfo().log("video options");
  }

  /** Hands a surface to the call's video: the camera preview, or the far end's picture. */
  private final class SurfaceDelegate implements VideoSurfaceDelegate {
    private final boolean preview;

    SurfaceDelegate(boolean preview) {
      this.preview = preview;
    }

    @Override
    public void onSurfaceCreated(VideoSurfaceHost host) {
      setSurface(((VideoSurfaceTextureImpl) host).surface);
    }

    @Override
    public void onSurfaceClick() {
      VideoCallPresenter.this.onSurfaceClick();
    }

    @Override
    public void onSurfaceReleased() {
      setSurface(null);
    }

    @Override
    public void onSurfaceDestroyed() {}

    private void setSurface(android.view.Surface surface) {
      if (videoCall == null) {
        return;
      }
      if (preview) {
        videoCall.setPreviewSurface(surface);
      } else {
        videoCall.setDisplaySurface(surface);
      }
    }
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
    if (call.cameraDirection == -1) {
      // A video call starts on the front camera.
      call.setCameraDirection(CameraCharacteristics.LENS_FACING_FRONT);
    }
    presenter.enableCamera(call, enable ? findCameraId(presenter.context, call.cameraDirection) : null, call.getVideoState2());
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
  static String findCameraId(Context context, int lensFacing) {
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
