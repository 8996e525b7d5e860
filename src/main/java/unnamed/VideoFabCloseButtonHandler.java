/*
 * Event handler for the close button: it logs the click, finishes the peer's activity and returns
 * CONSUMED.
 */
package unnamed;

/** Finishes the activity when the close button is clicked. */
public final class VideoFabCloseButtonHandler implements EventHandler {
  final VideoFabActivityPeer peer;

  public VideoFabCloseButtonHandler(final VideoFabActivityPeer peer) {
    this.peer = peer;
  }

  @Override
  public EventResult handle(final Event2 event) {
    // Any other event type passed here throws ClassCastException, since the cast is unchecked.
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
    return EventResult.CONSUMED;
  }
}
