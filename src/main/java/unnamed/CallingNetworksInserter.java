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
        rsk combinedFuture = Futures2.q(phoneAccountHandleFuture, creationTimeFuture);
        CallingNetworksInsertion callingNetworksInsertion = new CallingNetworksInsertion(this, creationTimeFuture, phoneAccountHandleFuture);
        ChainedFuture userLeaveHintDetectedFuture = ChainedFuture.b(combinedFuture.a.a(callingNetworksInsertion, controller.executor));
        ChainedFuture callbackFuture = userLeaveHintDetectedFuture.g(new InsertCompleteCallback(this), controller.executor);
        FutureErrors.a(callbackFuture, "Unable to insert CallingNetworks data");
    }
}
