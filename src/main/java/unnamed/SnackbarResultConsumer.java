/*
 * Shows a snackbar for each SnackbarConfig it receives. The message and duration go to
 * Snackbar.make in the peer's coordinator layout, the action is added only if present, and the
 * snackbar is then shown.
 */
package unnamed;

import java.util.function.Consumer;

final class SnackbarResultConsumer implements Consumer {
    private final MainActivityPeer peer;

    public SnackbarResultConsumer(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void accept(Object obj) {
        MainActivityPeer mainActivityPeer = this.peer;
        SnackbarConfig config = (SnackbarConfig) obj;
        Snackbar snackbar = Snackbar.make(mainActivityPeer.coordinatorLayout, config.message, config.duration);
        config.action.ifPresent(new SnackbarActionConsumer(snackbar));
        snackbar.show();
    }
}
