/*
 * Handles a broadcast asking the call log fragment to delete one coalesced row or the whole list,
 * with an undo window. The intent carries an ExpandedItemState proto. onReceive checks that this
 * fragment's content type matches the request, that something is set to delete, that a loaded list
 * exists and that the target row is still present. It then replaces any visible snackbar with a
 * new one. That snackbar's DeleteSnackbarCallback hides the row while it is shown and deletes or
 * restores it on dismissal, while UndoClickListener records an undo on the shared peer.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.Optional;

final class CallLogItemDeleteRequestReceiver extends BroadcastReceiver {

    /**
     * The fragment peer whose UI state, snackbar and loaders every helper created from this
     * receiver reads through this field.
     */
    final CallLogFragmentPeer peer;

    public CallLogItemDeleteRequestReceiver(CallLogFragmentPeer callLogFragmentPeer) {
        this.peer = callLogFragmentPeer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "onReceive", 554, "NewCallLogFragmentPeer.java");
        logBuilder.log("onReceive");
        // The proto is read from the "delete_calls_context" extra, with the default instance as
        // the message prototype.
        ExpandedItemState deleteCallContext = (ExpandedItemState) ProtoBundles.readProtoFromIntent(intent, "delete_calls_context", ExpandedItemState.DEFAULT_INSTANCE, ExtensionRegistryHolder.getInstance());
        int requestCode = CallLocationUtils.toRequestCode(deleteCallContext.pendingPosition);
        // A code of 0 is treated as 1 and then decremented, so both end up as 0 and skip the
        // fragment checks. A code of 2 becomes 1 and requires the ALL_CALLS view, and a code of 3
        // becomes 2 and requires MISSED_CALLS.
        if (requestCode == 0) {
            requestCode = 1;
        }
        // Delete requests for all calls or missed calls are only handled by the fragment showing that list.
        if (--requestCode != 1) {
            if (requestCode == 2) {
                ContentSettings contentSettings = peer.uiConfig;
                // A disabled UI config never handles a scoped request; the broadcast is logged and
                // dropped.
                if (!contentSettings.enabled) {
                    LogBuilder logBuilder2 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                    logBuilder2.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "onReceive", 562, "NewCallLogFragmentPeer.java");
                    logBuilder2.log("not intended fragment to handle delete call request");
                    return;
                }
                // fromNumber can return null for an unrecognized count; that is compared as
                // UNKNOWN and so rejected.
                ContentType contentType = ContentType.fromNumber(contentSettings.count);
                if ((contentType == null ? ContentType.UNKNOWN : contentType) != ContentType.MISSED_CALLS) {
                    LogBuilder logBuilder3 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                    logBuilder3.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "onReceive", 562, "NewCallLogFragmentPeer.java");
                    logBuilder3.log("not intended fragment to handle delete call request");
                    return;
                }
            }
        } else {
            ContentSettings contentSettings2 = peer.uiConfig;
            if (!contentSettings2.enabled) {
                LogBuilder logBuilder4 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                logBuilder4.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "onReceive", 562, "NewCallLogFragmentPeer.java");
                logBuilder4.log("not intended fragment to handle delete call request");
                return;
            }
            ContentType contentType2 = ContentType.fromNumber(contentSettings2.count);
            if ((contentType2 == null ? ContentType.UNKNOWN : contentType2) != ContentType.ALL_CALLS) {
                LogBuilder logBuilder5 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                logBuilder5.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "onReceive", 562, "NewCallLogFragmentPeer.java");
                logBuilder5.log("not intended fragment to handle delete call request");
                return;
            }
        }
        // Zero means the context names no target, so Preconditions throws here rather than letting
        // later steps act on an empty request.
        Preconditions.checkArgument(deleteCallContext.memoizedHashCode != 0, "nothing set to delete");
        // Without a loaded call log there is nothing to hide or restore, so the request is dropped
        // without logging.
        Optional<CallLogUiContent> optional = peer.lastCallLogResult;
        if (!optional.isPresent()) {
            return;
        }
        CallLogUiContent callLogUiContent = (CallLogUiContent) optional.get();
        boolean z = true;
        // The value 2 selects deleting the whole list, which needs no row lookup. The value 3
        // means expandedInfo holds the row, and any other value falls back to the default row.
        if (deleteCallContext.memoizedHashCode == 2) {
            z = false;
        }
        if (z) {
            // The row's count is first tried as an index, checking that the row there has the same
            // startMillis; the || short-circuit keeps get from running when the index is out of
            // range. If that fails, the whole list is scanned for a matching startMillis, so a row
            // that moved still counts. For example, count 5 in a list of 3 rows falls through to
            // the scan.
            RealtimeRowList requireCoalescedRows = callLogUiContent.requireCoalescedRows();
            RealtimeRow realtimeRow = deleteCallContext.memoizedHashCode == 3 ? (RealtimeRow) deleteCallContext.expandedInfo : RealtimeRow.DEFAULT_INSTANCE;
            int position = realtimeRow.count;
            if (!(position >= 0 && position < requireCoalescedRows.rows.size()) || ((RealtimeRow) requireCoalescedRows.rows.get(realtimeRow.count)).startMillis != realtimeRow.startMillis) {
                boolean found = false;
                Iterator it = requireCoalescedRows.rows.iterator();
                while (it.hasNext()) {
                    if (((RealtimeRow) it.next()).startMillis == realtimeRow.startMillis) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    LogBuilder logBuilder6 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                    logBuilder6.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "onReceive", 597, "NewCallLogFragmentPeer.java");
                    logBuilder6.log("coalescedRow requested to delete does not exist");
                    return;
                }
            }
        }
        // Only one deletion snackbar is kept in peer.snackbar, and a visible previous one is
        // dismissed before the new one replaces it.
        TransientBar previousSnackbar = peer.snackbar;
        if (previousSnackbar != null && previousSnackbar.isShown()) {
            peer.snackbar.dismiss();
        }
        CallLogFragmentPeer callLogFragmentPeer = peer;
        Snackbar snackbar = Snackbar.make(callLogFragmentPeer.coordinatorLayout, 2132018168, 0);
        SnackbarExecutor snackbarExecutor = peer.rowBinder;
        // The delete callback is wrapped in ExecutingSnackbarCallback with the peer's rowBinder.
        // The undo action only sets a flag, which the callback reads when the snackbar goes away.
        snackbar.addCallback(new ExecutingSnackbarCallback(snackbarExecutor, new DeleteSnackbarCallback(this, callLogUiContent, deleteCallContext, context), null));
        snackbar.setAction(2132018169, new UndoClickListener(this));
        // The snackbar is stored before show() so the next request can find and dismiss it.
        callLogFragmentPeer.snackbar = snackbar;
        peer.snackbar.show();
    }
}
