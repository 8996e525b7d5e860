/*
 * After a successful toggle, shows a snackbar in the peer's coordinator layout whose text depends
 * on the new Boolean state. It also attaches a PrideModeSnackbarCallback that receives the peer
 * and that same state.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

final class PrideModeToggleListener implements SuccessCallback {
    private final MainActivityPeer peer;
    private final SimSelectionContext simSelectionContext;

    public PrideModeToggleListener(MainActivityPeer mainActivityPeer, SimSelectionContext simSelectionContext2) {
        this.peer = mainActivityPeer;
        this.simSelectionContext = simSelectionContext2;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivityPeer mainActivityPeer = this.peer;
        SimSelectionContext simSelectionContext2 = this.simSelectionContext;
        Boolean bool = (Boolean) obj;
        CoordinatorLayout coordinatorLayout = mainActivityPeer.coordinatorLayout;
        // true selects resource 2132017258 and false selects 2132017257. A null result fails when
        // unboxed.
        String string = simSelectionContext2.context.getString(true != bool.booleanValue() ? 2132017257 : 2132017258);
        TransientBar snackbar = Snackbar.make(coordinatorLayout, string, 0);
        snackbar.addCallback(new PrideModeSnackbarCallback(mainActivityPeer, bool));
        snackbar.show();
    }
}
