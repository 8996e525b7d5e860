/*
 * Handles the result of the camera permission request registered in the fragment's onCreate. It
 * rechecks the permission itself: on grant it logs and tells the call controller, otherwise it
 * only logs a denial.
 */
package unnamed;

import java.util.Map;

final class CameraPermissionListener implements ActivityResultCallback {
   private final VideoCallFragmentPeer peer;

   public CameraPermissionListener(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void a(Object obj) {
      VideoCallFragmentPeer peer = this.peer;
      Map map = (Map) obj;
      // The decision comes from a fresh checkSelfPermission on the fragment's context, where 0 is
      // the platform's granted value. A null context, as when the fragment is detached, falls
      // through to the denied branch.
      if (peer.fragment.getContext() != null
            && Preconditions.checkSelfPermission(peer.fragment.getContext(), "android.permission.CAMERA") == 0) {
         LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
         logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "lambda$onCreate$0", 309,
               "VideoCallFragmentPeer.java");
         logBuilder.log("Camera permission granted.");
         peer.callController.onCameraPermissionGranted();
         // Returning here keeps the denial log below from also being written after a grant.
         return;
      }
      LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "lambda$onCreate$0", 312,
            "VideoCallFragmentPeer.java");
      logBuilder.log("Camera permission denied.");
   }
}
