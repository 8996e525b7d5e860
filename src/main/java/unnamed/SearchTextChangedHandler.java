/*
 * Handles a SearchTextChangedEvent by reading the current text from the search bar view rather
 * than from the event. Empty text reloads suggested contacts with false, and any other text starts
 * a contact search for it. The result is always CONSUMED.
 */
package unnamed;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;

final class SearchTextChangedHandler implements EventHandler {

  final VideoFabFragmentPeer peer;

  public SearchTextChangedHandler(VideoFabFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final EventResult handle(Event2 event) {
    SearchTextChangedEvent changedEvent = (SearchTextChangedEvent) event;
    VideoFabFragmentPeer peer = this.peer;
    LogBuilder logApi = (LogBuilder) VideoFabFragmentPeer.LOGGER.atInfo();
    logApi.X("com/android/dialer/videofab/impl/VideoFabFragmentPeer", "onSearchTextChangedEvent", 165, "VideoFabFragmentPeer.java");
    logApi.q("onSearchTextChangedEvent");
    String text = ((VideoFabSearchBarView) peer.fragment.getView().findViewById(R.id.search_entry)).getPeer().getText();
    // Clearing the box therefore puts the list back to suggestions.
    if (text.isEmpty()) {
      peer.loadSuggestedContacts(false);
    } else {
      peer.searchContacts(text);
    }
    return EventResult.CONSUMED;
  }
}
