package unnamed;

/**
 * Told how a request on the selected voicemails (moving them back to the inbox) went. The list
 * reloads from the provider, so a success ends the selection mode; a failure is logged.
 */
final class VoicemailDeleteCallback implements ResultCallback4 {
  private final VisualVoicemailFragmentPeer peer;

  VoicemailDeleteCallback(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onPending() {}

  @Override
  public void onSuccess(Object request, Object result) {
    peer.actionMode.ifPresent(android.view.ActionMode::finish);
  }

  @Override
  public void onFailure(Object request, Throwable failure) {
    LogBuilder logBuilder = (LogBuilder) VisualVoicemailFragmentPeer.LOGGER.atSevere();
    logBuilder.withCause(failure);
    logBuilder.log("Failed to change the selected voicemails");
  }
}
