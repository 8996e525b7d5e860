package unnamed;

/**
 * Close action of the voicemail tab's player: collapses the expanded voicemail, which also
 * clears the status text and resets the player, as tapping the expanded row does.
 */
final class CloseRecordingRunnable implements Runnable {
  private final VisualVoicemailFragmentPeer peer;

  CloseRecordingRunnable(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void run() {
    if (peer.expandedEntryId.isPresent()) {
      peer.toggleExpanded(peer.expandedEntryId.get());
    }
  }
}
