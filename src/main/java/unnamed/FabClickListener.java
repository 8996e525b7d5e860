/*
 * Click handler for the floating button. It logs an impression, asks the search presenter to open
 * the dialpad, and then ends the search peer's multi-select action mode if one is active.
 */
package unnamed;

import android.view.View;

public final class FabClickListener implements View.OnClickListener {
    private final MainActivityPeer peer;

    public FabClickListener(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void onClick(View view) {
        MainActivityPeer mainActivityPeer = this.peer;
        mainActivityPeer.analytics.logImpression(DialerEventType.MAIN_CLICK_FAB_TO_OPEN_DIALPAD);
        mainActivityPeer.searchPresenter.openDialpad(true);
        // This check runs after openDialpad, so opening the dialpad also closes any multi-select
        // mode still open.
        if (mainActivityPeer.searchPeer.inMultiSelectMode) {
            LogBuilder logBuilder = MainActivityPeer.LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/main/impl/MainActivityPeer", "lambda$initLayout$6", 598, "MainActivityPeer.java");
            logBuilder.log("closing multiselect");
            mainActivityPeer.searchPeer.actionMode.finish();
        }
    }
}
