/*
 * Drives the undo window for a pending call log deletion. When the snackbar appears, it blocks the
 * peer and shows a copy of the list without the targeted row, or an empty list for a delete-all
 * request. When the snackbar goes away, it either restores the saved content if undo was pressed
 * or starts the real deletion. The undo state lives in the peer's showingEmptyState flag, which
 * onShown clears and UndoClickListener sets. onShown must therefore run before any undo click for
 * the flag to refer to this snackbar.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Optional;

final class DeleteSnackbarCallback extends SnackbarCallback {
    final CallLogItemDeleteRequestReceiver receiver;
    /**
     * The full list as it was before deletion, kept to restore on undo and to copy display
     * settings from.
     */
    final CallLogUiContent coalescedRows;
    final ExpandedItemState deleteContext;
    final Context context;
    /**
     * Guards onDismissed so the deletion or restore happens at most once, even if dismissal is
     * reported more than once.
     */
    private boolean dismissed;

    public DeleteSnackbarCallback(CallLogItemDeleteRequestReceiver callLogItemDeleteRequestReceiver, CallLogUiContent callLogUiContent, ExpandedItemState deleteCallContext, Context context2) {
        this.dismissed = false;
        this.receiver = callLogItemDeleteRequestReceiver;
        this.coalescedRows = callLogUiContent;
        this.deleteContext = deleteCallContext;
        this.context = context2;
    }

    @Override
    public final void onShown(Object obj) {
        Snackbar snackbar = (Snackbar) obj;
        CallLogFragmentPeer callLogFragmentPeer = this.receiver.peer;
        Logger5 logger = CallLogFragmentPeer.LOGGER;
        // Clearing the undo flag here means only a click while this snackbar is up can cancel the
        // deletion.
        callLogFragmentPeer.showingEmptyState = false;
        // blocked stays set while the snackbar is up and is cleared in onDismissed.
        callLogFragmentPeer.blocked = true;
        MessageBuilder rowsBuilder = RealtimeRowList.DEFAULT_INSTANCE.newBuilder();
        // With memoizedHashCode 2 no rows are added, so the whole list appears empty. Otherwise
        // every row whose startMillis differs from the target row's is kept.
        if (this.deleteContext.memoizedHashCode != 2) {
            // Hide the row pending deletion while the snackbar is shown.
            for (RealtimeRow realtimeRow : this.coalescedRows.requireCoalescedRows().rows) {
                long rowStartMillis = realtimeRow.startMillis;
                ExpandedItemState deleteCallContext = this.deleteContext;
                RealtimeRow realtimeRow2 = deleteCallContext.memoizedHashCode == 3 ? (RealtimeRow) deleteCallContext.expandedInfo : RealtimeRow.DEFAULT_INSTANCE;
                if (rowStartMillis != realtimeRow2.startMillis) {
                    rowsBuilder.addRows(realtimeRow);
                }
            }
        }
        CallLogFragmentPeer callLogFragmentPeer2 = this.receiver.peer;
        // The rebuilt content keeps the original RTT and Wi-Fi icon settings, so only the set of
        // rows differs.
        CallLogUiContentBuilder newBuilder = CallLogUiContent.newBuilder();
        newBuilder.optionalCoalescedRows = Optional.of((RealtimeRowList) rowsBuilder.build());
        newBuilder.setRttConfiguration(this.coalescedRows.rttConfiguration);
        newBuilder.setWifiIconsConfig(this.coalescedRows.wifiIconsConfig);
        callLogFragmentPeer2.onCallLogUpdated(newBuilder.build());
    }

    @Override
    public final void onDismissed(Object obj, int i) {
        Snackbar snackbar = (Snackbar) obj;
        if (!this.dismissed) {
            this.dismissed = true;
            LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver$1", "onDismissed", 632, "NewCallLogFragmentPeer.java");
            logBuilder.log("onDismissed with snackBarUndoTriggered=%b", (Object) Boolean.valueOf(this.receiver.peer.showingEmptyState));
            CallLogItemDeleteRequestReceiver callLogItemDeleteRequestReceiver = this.receiver;
            CallLogFragmentPeer callLogFragmentPeer = callLogItemDeleteRequestReceiver.peer;
            // The peer is unblocked before either branch, so both the restore and the deletion
            // leave it free to update.
            callLogFragmentPeer.blocked = false;
            // Undo was clicked: the saved list is put back, then refreshUi reloads the data.
            if (callLogFragmentPeer.showingEmptyState) {
                callLogFragmentPeer.onCallLogUpdated(this.coalescedRows);
                this.receiver.peer.refreshUi();
                return;
            }
            CallLogFragmentPeer callLogFragmentPeer2 = callLogItemDeleteRequestReceiver.peer;
            ExpandedItemState deleteCallContext = this.deleteContext;
            Context context2 = this.context;
            // Any value other than 2 deletes a single row. Its ids become strings for the provider
            // selection and the delete runs on the background executor. On success a user-deleted
            // event is logged, and a failure is rethrown as an AssertionError.
            if (deleteCallContext.memoizedHashCode != 2) {
                RealtimeRow realtimeRow = deleteCallContext.memoizedHashCode == 3 ? (RealtimeRow) deleteCallContext.expandedInfo : RealtimeRow.DEFAULT_INSTANCE;
                DataSourceIdList idList = realtimeRow.idList;
                if (idList == null) {
                    idList = DataSourceIdList.DEFAULT_INSTANCE;
                }
                ArrayList arrayList = new ArrayList(idList.ids.size());
                for (Long id : idList.ids) {
                    arrayList.add(String.valueOf(id.longValue()));
                }
                callLogFragmentPeer2.missedCallsLoader.listen(context2, callLogFragmentPeer2.backgroundExecutor.submit(Callables.wrapCallable(new DeleteCallLogItemsCallable(arrayList, context2, realtimeRow))), new UserDeletedCallLogConsumer(callLogItemDeleteRequestReceiver), CallLogItemDeleteErrorRethrower.INSTANCE);
                ExpandedItemState deleteCallContext2 = this.deleteContext;
                RealtimeRow realtimeRow2 = deleteCallContext2.memoizedHashCode == 3 ? (RealtimeRow) deleteCallContext2.expandedInfo : RealtimeRow.DEFAULT_INSTANCE;
                DataSourceIdList dataSourceIdList = realtimeRow2.idList;
                if (dataSourceIdList == null) {
                    dataSourceIdList = DataSourceIdList.DEFAULT_INSTANCE;
                }
                // The same values list feeds both transcript deletions below; an empty list skips
                // both with an info log.
                ImmutableList transcriptIds = ImmutableList.copyOf(dataSourceIdList.values);
                CallLogItemDeleteRequestReceiver callLogItemDeleteRequestReceiver2 = this.receiver;
                Context context3 = this.context;
                if (transcriptIds.isEmpty()) {
                    LogBuilder logBuilder2 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                    logBuilder2.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "deleteCallScreenTranscripts", 814, "NewCallLogFragmentPeer.java");
                    logBuilder2.log("no speak easy transcripts to delete");
                } else if (callLogItemDeleteRequestReceiver2.peer.callLogDeleter.isPresent()) {
                    LogBuilder logBuilder3 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                    logBuilder3.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "deleteCallScreenTranscripts", 816, "NewCallLogFragmentPeer.java");
                    logBuilder3.log("deleting %d transcripts", transcriptIds.size());
                    CallLogFragmentPeer callLogFragmentPeer3 = callLogItemDeleteRequestReceiver2.peer;
                    callLogFragmentPeer3.voicemailLoader.listen(context3, ((RecordingTtsService) callLogFragmentPeer3.callLogDeleter.get()).deleteTranscripts(transcriptIds), CallScreenTranscriptDeletedConsumer.INSTANCE, CallScreenTranscriptDeleteErrorHandler.INSTANCE);
                }
                CallLogItemDeleteRequestReceiver callLogItemDeleteRequestReceiver3 = this.receiver;
                Context context4 = this.context;
                // RTT transcript deletion runs whenever the list is non-empty, whether or not
                // callLogDeleter is present.
                if (transcriptIds.isEmpty()) {
                    LogBuilder logBuilder4 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                    logBuilder4.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "deleteRttranscripts", 799, "NewCallLogFragmentPeer.java");
                    logBuilder4.log("no RTT transcripts to delete");
                    return;
                }
                LogBuilder logBuilder5 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                logBuilder5.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "deleteRttranscripts", 802, "NewCallLogFragmentPeer.java");
                logBuilder5.log("deleting %d transcripts", transcriptIds.size());
                CallLogFragmentPeer callLogFragmentPeer4 = callLogItemDeleteRequestReceiver3.peer;
                callLogFragmentPeer4.conversationLoader.listen(context4, callLogFragmentPeer4.rttTranscriptDeleter.delete(context4, transcriptIds), RttTranscriptDeletedConsumer.INSTANCE, RttTranscriptDeleteErrorHandler.INSTANCE);
                return;
            }
            // The value 2 runs callLogRecorder.clearAll() and deletion of all provider rows
            // together. allAsList fails if either future fails, and that failure is rethrown,
            // while success is ignored.
            callLogFragmentPeer2.allCallsLoader.listen(context2, Futures.allAsList(callLogFragmentPeer2.callLogRecorder.clearAll(), callLogFragmentPeer2.backgroundExecutor.submit(Callables.wrapCallable(new DeleteAllCallLogCallable(context2)))), NoOpListConsumer.INSTANCE, CallLogDeleteErrorRethrower.INSTANCE);
        }
    }
}
