package unnamed;

/** Hands the loaded call log content to the call log fragment. */
final class CallLogUiContentListener implements SuccessCallback {
  private final CallLogFragmentPeer peer;

  CallLogUiContentListener(CallLogFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onSuccess(Object content) {
    peer.onCallLogUpdated((CallLogUiContent) content);
  }
}
