package unnamed;

/** Finishes the activity when the close button is clicked. */
public final class VideoFabCloseButtonHandler implements rsw {
  final VideoFabActivityPeer peer;

  public VideoFabCloseButtonHandler(final VideoFabActivityPeer peer) {
    this.peer = peer;
  }

  @Override
  public rsx a(final rst event) {
    CloseButtonClickedEvent closeEvent = (CloseButtonClickedEvent) event;
    VideoFabActivityPeer peer = this.peer;
    LogBuilder logger = (LogBuilder) VideoFabActivityPeer.LOG.atInfo();
    logger.X(
        "com/android/dialer/videofab/impl/VideoFabActivityPeer",
        "onCloseButtonClickedEvent",
        50,
        "VideoFabActivityPeer.java");
    logger.q("onCloseButtonClickedEvent");
    peer.activity.finish();
    return rsx.a;
  }
}
