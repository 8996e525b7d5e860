/*
 * Once the two lazy futures both succeed, CallingNetworksInsertion runs on the controller
 * executor. When it succeeds, the call log is refreshed, and failures of the chain are logged
 * rather than returned.
 */
package unnamed;

final class CallingNetworksInserter implements CallDataInserter {
    final CallingNetworksDataController controller;

    public CallingNetworksInserter(CallingNetworksDataController controller) {
        this.controller = controller;
    }

    @Override
    public final void insert() {
        ListenableFuture creationTimeFuture = controller.creationTimes.a();
        ListenableFuture phoneAccountHandleFuture = controller.phoneAccountHandles.a();
        FutureCombiner combinedFuture = FutureTransforms.whenAllSucceed(phoneAccountHandleFuture, creationTimeFuture);
        // The insertion reads both futures with getDone, which works only because whenAllSucceed
        // runs it after both have completed.
        CallingNetworksInsertion callingNetworksInsertion = new CallingNetworksInsertion(this, creationTimeFuture, phoneAccountHandleFuture);
        ChainedFuture userLeaveHintDetectedFuture = TracedFuture.from(combinedFuture.callAsync(callingNetworksInsertion, controller.executor));
        ChainedFuture callbackFuture = userLeaveHintDetectedFuture.transform(new InsertCompleteCallback(this), controller.executor);
        FutureErrors.logOnFailure(callbackFuture, "Unable to insert CallingNetworks data");
    }
}
