/*
 * Collapses the search field. It hides the soft keyboard, clears and disables the field's focus,
 * collapses the bar through the peer, and then starts the animator with a collapse event.
 */
package unnamed;

final class CollapseKeyboardRunnable implements Runnable {
  private final VideoFabSearchBarViewPeer peer;

  public CollapseKeyboardRunnable(VideoFabSearchBarViewPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void run() {
    VideoFabSearchBarViewPeer peer = this.peer;
    LogBuilder logApi = (LogBuilder) VideoFabSearchBarViewPeer.LOGGER.atInfo();
    logApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabSearchBarViewPeer", "lambda$collapse$8", 279,
      "VideoFabSearchBarViewPeer.java");
    logApi.log("hiding keyboard");
    KeyboardUtils.hideKeyboard(peer.searchEditText);
    peer.searchEditText.clearFocus();
    // ExpandKeyboardRunnable reverses this by setting focusable-in-touch-mode before it requests
    // focus again.
    peer.searchEditText.setFocusable(false);
    peer.collapseSearchBar();
    peer.animator.animate(peer.searchEditText, new SearchBarCollapseEvent());
  }
}
