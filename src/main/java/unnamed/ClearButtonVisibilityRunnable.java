/*
 * Restores the search bar's clear button. It reapplies the icon and click listener from the peer's
 * config, shows the button only while the search text is non-empty, and resets it to fully opaque.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

final class ClearButtonVisibilityRunnable implements Runnable {
  private final VideoFabSearchBarViewPeer peer;

  public ClearButtonVisibilityRunnable(VideoFabSearchBarViewPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void run() {
    VideoFabSearchBarViewPeer peer = this.peer;
    peer.clearButtonConfig.applyTo(peer.clearButton);
    ImageView imageView = peer.clearButton;
    // 8 is View.GONE; it becomes 0, View.VISIBLE, only when the edit text holds text.
    int i = 8;
    if (!TextUtils.isEmpty(peer.searchEditText.getText())) {
      i = 0;
    }
    imageView.setVisibility(i);
    peer.clearButton.setAlpha(1.0f);
  }
}
