/*
 * Click listener that collapses the search bar through the peer, ignoring which view was clicked
 * and posting no event.
 */
package unnamed;

import android.view.View;

final class SearchBarBackClickListener implements View.OnClickListener {
  private final VideoFabSearchBarViewPeer peer;

  public SearchBarBackClickListener(VideoFabSearchBarViewPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View view) {
    this.peer.collapseSearchBar();
  }
}
