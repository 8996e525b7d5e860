/*
 * Handles a SearchBarExpandEvent. After logging, it collapses the search bar when the bar's peer
 * reports shouldCollapse(false). It then always rebuilds the results list and reloads suggested
 * contacts with true. The event is only cast, never read, and the result is always CONSUMED.
 */
package unnamed;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;

final class SearchBackButtonHandler implements EventHandler {

  final VideoFabFragmentPeer peer;

  public SearchBackButtonHandler(VideoFabFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final EventResult handle(Event2 event) {
    SearchBarExpandEvent backEvent = (SearchBarExpandEvent) event;
    VideoFabFragmentPeer peer = this.peer;
    LogBuilder logApi = (LogBuilder) VideoFabFragmentPeer.LOGGER.atInfo();
    logApi.X("com/android/dialer/videofab/impl/VideoFabFragmentPeer", "onSearchBackButtonClickedEvent", 149, "VideoFabFragmentPeer.java");
    logApi.q("onSearchBackButtonClickedEvent");
    VideoFabSearchBarViewPeer searchBarPeer = ((VideoFabSearchBarView) peer.fragment.getView().findViewById(R.id.search_entry)).getPeer();
    if (searchBarPeer.shouldCollapse(false)) {
      LogBuilder collapseLogApi = (LogBuilder) VideoFabSearchBarViewPeer.LOGGER.atInfo();
      collapseLogApi.X("com/android/dialer/videofab/impl/VideoFabSearchBarViewPeer", "collapse", 276, "VideoFabSearchBarViewPeer.java");
      collapseLogApi.q("collapse");
      // CollapseKeyboardRunnable is posted to the peer's handler, so it runs later, while
      // setExpanded(false) takes effect at once.
      searchBarPeer.handler.post(new CollapseKeyboardRunnable(searchBarPeer));
      searchBarPeer.setExpanded(false);
    }
    peer.showRecyclerViewFragment();
    peer.loadSuggestedContacts(true);
    return EventResult.CONSUMED;
  }
}
