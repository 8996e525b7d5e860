/*
 * Animation callback that ignores the animated value and asks the peer's view for a new layout, so
 * each frame's size change is measured again.
 */
package unnamed;

final class ExpandAnimationListener implements FloatConsumer {
  private final VideoFabSearchBarViewPeer peer;

  public ExpandAnimationListener(VideoFabSearchBarViewPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void accept(float value) {
    this.peer.view.requestLayout();
  }
}
