/*
 * Opens the search field for typing: it makes the field focusable in touch mode, removes its click
 * listener, requests focus, and shows the soft keyboard.
 */
package unnamed;

final class ExpandKeyboardRunnable implements Runnable {
  private final VideoFabSearchBarViewPeer peer;

  public ExpandKeyboardRunnable(VideoFabSearchBarViewPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void run() {
    VideoFabSearchBarViewPeer peer = this.peer;
    LogBuilder logApi = (LogBuilder) VideoFabSearchBarViewPeer.LOGGER.atInfo();
    logApi.withInjectedLogSite("com/android/dialer/videofab/impl/VideoFabSearchBarViewPeer", "lambda$expand$7", 257,
      "VideoFabSearchBarViewPeer.java");
    logApi.log("showing keyboard");
    // Focus must be allowed first, since requestFocus does not succeed on a field left unfocusable
    // by CollapseKeyboardRunnable.
    peer.searchEditText.setFocusableInTouchMode(true);
    // After this, taps on the field no longer run whatever click handler was attached before.
    peer.searchEditText.setOnClickListener(null);
    peer.searchEditText.requestFocus();
    KeyboardUtils.showKeyboard(peer.searchEditText);
  }
}
