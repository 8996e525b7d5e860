package unnamed;

/**
 * Shows the voicemails that the data service loaded: they replace the entries, and the list, its
 * empty view and the toolbar are updated. A failed load is only logged.
 */
final class DataServiceCallback implements ResultListener {
  final VisualVoicemailFragmentPeer peer;

  public DataServiceCallback(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onError(Throwable throwable) {
    VisualVoicemailFragmentPeer.LOGGER
        .atSevere()
        .withCause(throwable)
        .log("unable to load voicemails");
  }

  @Override
  public final void onNewData(Object voicemails) {
    peer.entries = ImmutableList.copyOf((Iterable) voicemails);
    peer.updateAdapter();
    peer.updateEmptyView();
    peer.updateToolbarState();
  }

  @Override
  public final void onPending() {}
}
