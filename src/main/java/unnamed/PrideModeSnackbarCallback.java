package unnamed;

/**
 * Applies a changed pride theme setting once the snackbar that announced it is gone: the main
 * activity is recreated in the new theme.
 */
final class PrideModeSnackbarCallback extends SnackbarCallback {
  private final MainActivityPeer peer;
  private final Boolean enabled;

  PrideModeSnackbarCallback(MainActivityPeer peer, Boolean enabled) {
    this.peer = peer;
    this.enabled = enabled;
  }

  @Override
  public void onDismissed(Object bar, int event) {
    MainActivityPeer.LOG.atInfo().log("pride mode %s, recreating", enabled);
    if (peer.mainActivity != null && !peer.mainActivity.isFinishing()) {
      peer.mainActivity.recreate();
    }
  }
}
