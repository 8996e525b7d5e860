/*
 * Result listener for the fragment peer's camera-permission check. On success it calls
 * onCameraPermissionChecked, but only if the call controller still says video should be shown.
 * Errors are logged at severe level, and cancellation is ignored.
 */
package unnamed;

final class CameraPermissionCheckCallback implements ResultListener {
    final VideoCallFragmentPeer peer;

    public CameraPermissionCheckCallback(VideoCallFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onError(Throwable throwable) {
        LogBuilder logBuilder = VideoCallFragmentPeer.LOGGER.atSevere();
        logBuilder.X(
                "com/android/incallui/video/impl/VideoCallFragmentPeer$3", "onError", 513, "VideoCallFragmentPeer.java");
        logBuilder.q("not check camera permission");
    }

    @Override
    public final void onSuccess(Object result) {
        // The video condition is checked when the result arrives, so a call that stopped showing
        // video in the meantime gets no follow-up.
        if (this.peer.callController.shouldShowVideo()) {
            peer.onCameraPermissionChecked();
        }
    }
}
