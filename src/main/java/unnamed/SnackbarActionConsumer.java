package unnamed;

import java.util.function.Consumer;

/** Puts a snackbar config's action on the snackbar. */
final class SnackbarActionConsumer implements Consumer {
  private final Snackbar snackbar;

  public SnackbarActionConsumer(Snackbar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public void accept(Object object) {
    Action action = (Action) object;
    snackbar.setAction(action.text, action.listener);
  }
}
