package unnamed;

/**
 * Once the presence opt-in state is read: a user who already opted in places the call at once;
 * otherwise the opt-in dialog is shown, and the call goes on when it is closed.
 */
final class OptinCheckSuccessCallback implements SuccessCallback {
  private final ViltePresenceDiscoveryPrecallAction action;
  private final PrecallCoordinator coordinator;
  private final PendingAction pendingAction;

  OptinCheckSuccessCallback(
      ViltePresenceDiscoveryPrecallAction action,
      PrecallCoordinator coordinator,
      PendingAction pendingAction) {
    this.action = action;
    this.coordinator = coordinator;
    this.pendingAction = pendingAction;
  }

  @Override
  public void onSuccess(Object optedIn) {
    if (Boolean.TRUE.equals(optedIn)) {
      pendingAction.resume();
      return;
    }
    ViltePresenceOptinDialog dialog = new ViltePresenceOptinDialog();
    dialog.pendingAction = pendingAction;
    action.optinDialog = dialog;
    dialog.show(
        ((PrecallCoordinatorImpl) coordinator).activity.getSupportFragmentManager(),
        "ViltePresenceOptinDialog");
  }
}
