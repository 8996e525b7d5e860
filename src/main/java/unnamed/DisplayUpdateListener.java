package unnamed;

/** Listener function signalling the success of rescheduling/updating pending fragment display. */
final class DisplayUpdateListener implements SuccessCallback {

  private final VisualVoicemailCallLogFragment fragment;

  public DisplayUpdateListener(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    Void unused = (Void) result;
    // Cleared before updateDisplay so no pending future is recorded while it runs.
    fragment.pendingRefreshFuture = null;
    fragment.updateDisplay();
  }
}
