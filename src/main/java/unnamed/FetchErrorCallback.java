package unnamed;

/**
 * Hears how fetching the expanded row's voicemail ended, keyed by the row's startMillis. A result
 * for a row that is no longer expanded is dropped; otherwise a failure shows the network error and
 * success clears the status and plays the voicemail.
 */
final class FetchErrorCallback implements ResultCallback4 {
  private final VisualVoicemailFragmentPeer peer;

  public FetchErrorCallback(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Object id, Throwable throwable) {
    if (!this.peer.isExpanded((Long) id)) {
      return;
    }
    this.peer.showNetworkError();
  }

  @Override
  public final void onSuccess(Object id, Object result) {
    if (!this.peer.isExpanded((Long) id)) {
      return;
    }
    this.peer.clearStatus();
    this.peer.playExpandedVoicemail();
  }

  @Override
  public final void onPending() {}
}
