package unnamed;

/** A long-pressed voicemail row starts multi-select and toggles the row's selection. */
final class SelectEntryHandler implements EventHandler {
  private final VisualVoicemailFragmentPeer peer;

  public SelectEntryHandler(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final EventResult handle(Event2 event) {
    SelectEntryEvent selectEvent = (SelectEntryEvent) event;
    peer.enterMultiSelect();
    peer.toggleSelection(selectEvent.rowId);
    peer.updateAdapter();
    return EventResult.DEFAULT;
  }
}
