package unnamed;

/** When the search bar collapses, the list goes back to the compact suggestions. */
final class SearchBarViewEventHandler implements EventHandler {
  private final VideoFabFragmentPeer peer;

  public SearchBarViewEventHandler(VideoFabFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public EventResult handle(Event2 event) {
    peer.showRecyclerViewFragment();
    peer.loadSuggestedContacts(false);
    return EventResult.CONSUMED;
  }
}
