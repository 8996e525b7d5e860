package unnamed;

/**
 * Hears how a change of a voicemail's transcription ended: a success shows the list again with
 * the new transcription, a failure is logged.
 */
final class TranscriptionResultCallback implements ResultCallback4 {
  private final VisualVoicemailFragmentPeer peer;

  TranscriptionResultCallback(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onPending() {}

  @Override
  public void onSuccess(Object request, Object result) {
    peer.updateAdapter();
  }

  @Override
  public void onFailure(Object request, Throwable failure) {
    LogBuilder logBuilder = VisualVoicemailFragmentPeer.LOGGER.atWarning();
    logBuilder.withCause(failure);
    logBuilder.log("transcription change failed");
  }
}
