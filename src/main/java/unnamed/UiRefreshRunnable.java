/*
 * Runnable that calls refreshUi on its peer. CoalescedRowsUpdatedReceiver posts it with
 * runOnUiThread so the refresh runs on the UI thread.
 */
package unnamed;

final class UiRefreshRunnable implements Runnable {
    private final CallLogFragmentPeer peer;

    public UiRefreshRunnable(CallLogFragmentPeer callLogFragmentPeer) {
        this.peer = callLogFragmentPeer;
    }

    @Override
    public final void run() {
        CallLogFragmentPeer callLogFragmentPeer = this.peer;
        Logger5 logger = CallLogFragmentPeer.LOGGER;
        callLogFragmentPeer.refreshUi();
    }
}
