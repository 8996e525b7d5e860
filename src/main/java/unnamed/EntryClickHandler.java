/*
 * Handles a tap on a voicemail card. In multi-select mode it flips the row's selection, and
 * otherwise it expands or collapses the row. Afterwards it rebuilds the adapter rows.
 */
package unnamed;

final class EntryClickHandler implements EventHandler {
  final VisualVoicemailFragmentPeer peer;

  public EntryClickHandler(VisualVoicemailFragmentPeer vvfPeer) {
    this.peer = vvfPeer;
  }

  @Override
  public final EventResult handle(Event2 event) {
    boolean actionMode;
    VisualVoicemailFragmentPeer peer;
    ClickEntryEvent clickEntryEvent = (ClickEntryEvent) event;
    peer = this.peer;

    actionMode = peer.actionMode.isPresent();

    if (!actionMode) {
      peer.toggleExpanded(clickEntryEvent.rowId);
    } else {
      peer.toggleSelection(clickEntryEvent.rowId);
    }
    // Without this rebuild, the selection or expansion change would not reach the rows on screen.
    this.peer.updateAdapter();
    return EventResult.DEFAULT;
  }
}
