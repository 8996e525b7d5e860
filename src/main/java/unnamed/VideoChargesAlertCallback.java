/*
 * Result listener that opens the video charges alert dialog on the peer once the async step
 * succeeds. Errors are logged at severe level and no dialog is shown. Cancellation is ignored.
 */
package unnamed;

final class VideoChargesAlertCallback implements ResultListener {
    final VideoCallFragmentPeer peer;

    public VideoChargesAlertCallback(VideoCallFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onError(Throwable throwable) {
        LogBuilder logBuilder = VideoCallFragmentPeer.LOGGER.atSevere();
        logBuilder.X(
                "com/android/incallui/video/impl/VideoCallFragmentPeer$4", "onError", 531, "VideoCallFragmentPeer.java");
        logBuilder.q("not show video charges alert dialog fragment");
    }

    @Override
    public final void onSuccess(Object result) {
        this.peer.showVideoChargesAlertDialog();
    }
}
