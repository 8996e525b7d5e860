package unnamed;

/** Clears the voicemail tab's status text once the played voicemail stops. */
final class RecordingStopListener implements Runnable {
  private final VisualVoicemailFragmentPeer peer;

  public RecordingStopListener(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void run() {
    peer.clearStatus();
  }
}
