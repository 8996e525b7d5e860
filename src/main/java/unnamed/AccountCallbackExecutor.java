package unnamed;

/**
 * Runs a call log screen's snackbar callbacks for the account that the screen is shown for. This
 * build keeps no per-account context to carry into the callbacks, so each runs at once on the
 * thread that hands it over (the main thread, for snackbar events).
 */
public final class AccountCallbackExecutor implements SnackbarExecutor {
  public AccountCallbackExecutor(AccountRef account) {}

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
