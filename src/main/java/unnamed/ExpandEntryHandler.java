package unnamed;

/** Expands the voicemail row that an event asks for (a row already expanded stays so). */
final class ExpandEntryHandler implements EventHandler {
  private final VisualVoicemailFragmentPeer peer;

  public ExpandEntryHandler(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final EventResult handle(Event2 event) {
    ExpandEntryEvent expandEvent = (ExpandEntryEvent) event;
    if (!peer.isExpanded(expandEvent.rowId)) {
      peer.toggleExpanded(expandEvent.rowId);
    }
    peer.updateAdapter();
    return EventResult.DEFAULT;
  }
}
