package unnamed;

/** Announces the deletion of call log entries started by {@link DeleteSnackbarCallback2}. */
final class AccessibilityAnnouncementListener implements SuccessCallback {

  private final DeleteSnackbarCallback2 parent;

  public AccessibilityAnnouncementListener(DeleteSnackbarCallback2 blockingSnackbarCallback) {
    this.parent = blockingSnackbarCallback;
  }

  /**
   * Runs only after the call log delete succeeds. The result value is ignored.
   */
  @Override
  public void onSuccess(Object input) {
    // Announce for accessibility after deleting the current call log entries from the database
    parent.peer.activity
        .getWindow()
        .getDecorView()
        .announceForAccessibility(parent.peer.activity.getString(R.string.call_log_delete_message));
  }
}
