/*
 * Handles the delete-calls event for the call details peer. It logs the deletion, starts three
 * jobs over the screen's call log entries and reports their joint completion to the peer's delete
 * callback. One job deletes call log rows on the lightweight executor. The other two collect IDs
 * on the background executor and chain into transcript deletion.
 */
package unnamed;

final class DeleteCallsAction implements EventHandler {
    final CallDetailsFragmentPeer peer;

    public DeleteCallsAction(CallDetailsFragmentPeer CallDetailsFragmentPeer) {
        peer = CallDetailsFragmentPeer;
    }

    @Override
    public final EventResult handle(Event2 event) {
        CallDetailsFragmentPeer CallDetailsFragmentPeer = peer;
        CallsDeleter CallsDeleter;
        CallLogEntryList CallLogEntryList;
        CallDetailsFragmentPeer.contactEventLogger.logImpression(DialerEventType.USER_DELETED_CALL_LOG_ITEM);
        AsyncTaskRunner AsyncTaskRunner = CallDetailsFragmentPeer.asyncTaskRunner;
        FutureErrors FutureErrors = CallDetailsFragmentPeer.futureErrors;
        CallsDeleter = CallDetailsFragmentPeer.callsDeleter;
        CallLogEntryList = CallDetailsFragmentPeer.callDetails.details;
        // Missing details fall back to CallLogEntryList.DEFAULT_INSTANCE, so the jobs below never
        // get a null list.
        if (CallLogEntryList == null) CallLogEntryList = CallLogEntryList.DEFAULT_INSTANCE;
        CallsDeleter CallsDeleter2 = CallsDeleter;
        CallLogEntryList CallLogEntryList2 = CallLogEntryList;
        // With the direct executor, each delete function runs on whichever thread completes its
        // collect step. Once all three futures finish, EmptyCallable2 supplies the null result.
        ListenableFuture ListenableFuture = FutureTransforms.whenAllComplete(CallsDeleter2.lightweightExecutor.submit(Callables.wrapCallable(new DeleteCallLogCallable(CallsDeleter2, CallLogEntryList2))),
            ChainedFuture.from(
                    CallsDeleter2.backgroundExecutor.submit(Callables.wrapCallable(new CollectCallScreenIdsCallable(CallLogEntryList2)))).transformAsync(new DeleteCallScreenTranscriptsFunction(CallsDeleter2), DirectExecutor.INSTANCE),
            ChainedFuture.from(
                    CallsDeleter2.backgroundExecutor.submit(Callables.wrapCallable(new CollectRttTranscriptsCallable(CallLogEntryList2)))).transformAsync(new DeleteRttTranscriptsFunction(CallsDeleter2), DirectExecutor.INSTANCE)).call(
                            Callables.wrapCallable(EmptyCallable2.INSTANCE), DirectExecutor.INSTANCE);
        FutureErrors.logOnFailure(ListenableFuture);
        // The task runner delivers the combined outcome to deleteCallback, while logOnFailure
        // records any failure separately.
        AsyncTaskRunner.listen(AsyncTaskRequest.of(ListenableFuture), CallDetailsFragmentPeer.deleteCallback);
        return EventResult.HANDLED;
    }
}
