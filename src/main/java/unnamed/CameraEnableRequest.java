package unnamed;

/** A camera that a video call asked to turn on before its video technology was known; retried once it is. */
public final class CameraEnableRequest {
  public final VideoCallPresenter presenter;
  public final DialerCall call;
  public final String cameraId;
  public final int videoState;

  public CameraEnableRequest(VideoCallPresenter presenter, DialerCall call, String cameraId, int videoState) {
    this.presenter = presenter;
    this.call = call;
    this.cameraId = cameraId;
    this.videoState = videoState;
  }
}
