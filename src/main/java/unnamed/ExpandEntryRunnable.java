/*
 * Runnable that asks the fragment peer for its expanded entry and expands it again; nothing
 * happens when none is present.
 */
package unnamed;

final class ExpandEntryRunnable implements Runnable {
  private final VisualVoicemailFragmentPeer peer;

  public ExpandEntryRunnable(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void run() {
    VisualVoicemailFragmentPeer peer2 = peer;
    peer2.getExpandedEntry().ifPresent(entry -> peer2.expandEntry((VoicemailEntry) entry));
  }

}
