/*
 * Handles ExpandEntryEvent, which the share button sends. In multi-select mode it flips the row's
 * selection. Otherwise it toggles expansion and, if the row is still loaded, passes it to
 * expandEntry.
 */
package unnamed;

final class EntryLongClickHandler implements EventHandler {
  final VisualVoicemailFragmentPeer peer;

  public EntryLongClickHandler(VisualVoicemailFragmentPeer vvfPeer) {
    this.peer = vvfPeer;
  }

  @Override
  public final EventResult handle(Event2 event) {
    boolean previousId;
    VisualVoicemailFragmentPeer peer;
    ExpandEntryEvent expandEntryEvent = (ExpandEntryEvent) event;
    peer = this.peer;

    previousId = peer.actionMode.isPresent();

    if (!previousId) {
      peer.toggleExpanded(expandEntryEvent.rowId);
      // expandEntry only acts on its first call for the peer, while autoExpandPending is still
      // true.
      peer.findEntryById(expandEntryEvent.rowId)
          .ifPresent(entry -> peer.expandEntry((VoicemailEntry) entry));
    } else {
      peer.toggleSelection(expandEntryEvent.rowId);
    }
    this.peer.updateAdapter();
    return EventResult.DEFAULT;
  }
}
