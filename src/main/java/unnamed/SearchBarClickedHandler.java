/*
 * Handles a SearchBarClickedEvent. When the bar is not expanded and its text is empty, it rebuilds
 * the results list and loads suggested contacts with false. In every case it then enables search
 * on the bar and returns CONSUMED.
 */
package unnamed;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;

final class SearchBarClickedHandler implements EventHandler {

  final VideoFabFragmentPeer peer;

  public SearchBarClickedHandler(VideoFabFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final EventResult handle(Event2 event) {
    SearchBarClickedEvent clickedEvent = (SearchBarClickedEvent) event;
    VideoFabFragmentPeer peer = this.peer;
    LogBuilder logApi = (LogBuilder) VideoFabFragmentPeer.LOGGER.atInfo();
    logApi.X("com/android/dialer/videofab/impl/VideoFabFragmentPeer", "onSearchBarClickedEvent", 129, "VideoFabFragmentPeer.java");
    logApi.q("onSearchBarClickedEvent");
    VideoFabSearchBarView searchBarView = (VideoFabSearchBarView) peer.fragment.getView().findViewById(R.id.search_entry);
    // With text already present or the bar expanded, the list on screen is left as it is.
    if (!searchBarView.getPeer().expanded && searchBarView
      .getPeer().getText().isEmpty()) {
      peer.showRecyclerViewFragment();
      peer.loadSuggestedContacts(false);
    }
    searchBarView.getPeer().setSearchEnabled(true);
    return EventResult.CONSUMED;
  }
}
