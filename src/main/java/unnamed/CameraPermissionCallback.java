package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * When the camera permission prompt of a video call is due, asks for the camera permission if the
 * app does not have it yet.
 */
final class CameraPermissionCallback implements FutureCallback {
  static final int REQUEST_CODE = 1;
  private final VideoCallFragmentPeer peer;

  CameraPermissionCallback(VideoCallFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onSuccess(Object shouldPrompt) {
    Activity activity = peer.fragment.getActivity();
    if (Boolean.TRUE.equals(shouldPrompt)
        && activity != null
        && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      activity.requestPermissions(new String[] {Manifest.permission.CAMERA}, REQUEST_CODE);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    LogBuilder log = VideoCallFragmentPeer.LOGGER.atWarning();
    log.withCause(t);
    log.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "cameraPermission", 0, "VideoCallFragmentPeer.java");
    log.log("camera permission prompt failed");
  }
}
