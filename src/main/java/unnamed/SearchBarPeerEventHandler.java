package unnamed;

/** When the search bar's open button is clicked, the list shows all suggestions. */
final class SearchBarPeerEventHandler implements EventHandler {
  private final VideoFabFragmentPeer peer;

  public SearchBarPeerEventHandler(VideoFabFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public EventResult handle(Event2 event) {
    peer.showRecyclerViewFragment();
    peer.loadSuggestedContacts(true);
    return EventResult.CONSUMED;
  }
}
