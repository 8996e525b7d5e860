/*
 * Handles the SelectEntryEvent sent by a long press. It enters multi-select mode if not already in
 * it, then flips that row's selection.
 */
package unnamed;

final class EntrySelectHandler implements EventHandler {
  final VisualVoicemailFragmentPeer peer;

  public EntrySelectHandler(VisualVoicemailFragmentPeer vvfPeer) {
    this.peer = vvfPeer;
  }

  @Override
  public final EventResult handle(Event2 event) {
    SelectEntryEvent selectEntryEvent = (SelectEntryEvent) event;
    VisualVoicemailFragmentPeer peer = this.peer;
    // Must run before toggleSelection so the action mode exists when the selection title is
    // updated.
    peer.enterMultiSelect();

    peer.toggleSelection(selectEntryEvent.rowId);
    this.peer.updateAdapter();
    return EventResult.DEFAULT;
  }
}
