/*
 * Click handler for the snackbar's undo action; it only logs and sets showingEmptyState on the
 * peer. DeleteSnackbarCallback.onDismissed reads that flag and restores the saved list instead of
 * deleting, so a click after dismissal no longer affects that deletion.
 */
package unnamed;

import android.view.View;

final class UndoClickListener implements View.OnClickListener {

    private final CallLogItemDeleteRequestReceiver receiver;

    public UndoClickListener(CallLogItemDeleteRequestReceiver callLogItemDeleteRequestReceiver) {
        this.receiver = callLogItemDeleteRequestReceiver;
    }

    @Override
    public final void onClick(View view) {
        CallLogItemDeleteRequestReceiver callLogItemDeleteRequestReceiver = this.receiver;
        LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "lambda$onReceive$0", 705, "NewCallLogFragmentPeer.java");
        logBuilder.log("undo");
        callLogItemDeleteRequestReceiver.peer.showingEmptyState = true;
    }
}
