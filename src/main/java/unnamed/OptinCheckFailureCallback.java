package unnamed;

/** When the presence opt-in state can't be read, lets the call go on without asking. */
final class OptinCheckFailureCallback implements FailureCallback {
  private final PendingAction pendingAction;

  public OptinCheckFailureCallback(PendingAction pendingAction) {
    this.pendingAction = pendingAction;
  }

  @Override
  public void onFailure(Throwable failure) {
    LogBuilder logBuilder = ViltePresenceDiscoveryPrecallAction.LOGGER.atWarning();
    logBuilder.withCause(failure);
    logBuilder.withLogSite(
        "com/android/dialer/viltepresenceoptin/impl/optindialog/ViltePresenceDiscoveryPrecallAction",
        "runWithUi",
        0,
        "ViltePresenceDiscoveryPrecallAction.java");
    logBuilder.log("Unable to read the presence opt-in state");
    pendingAction.resume();
  }
}
