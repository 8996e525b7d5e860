/*
 * Drives the constellation sync once the feature check has resolved. A false check ends the work
 * with a feature-disabled result. Otherwise it builds a sync request with the shared default
 * config, records whether the number was previously verified, and refreshes the constellation
 * info. It then maps the refresh outcome to a success or failure result, with every step running
 * on the worker's executor.
 */
package unnamed;

final class VerifiedCallCheckFunction implements AsyncFunction {
    private final ConstellationSyncWorker worker;

    public VerifiedCallCheckFunction(ConstellationSyncWorker constellationSyncWorker) {
        this.worker = constellationSyncWorker;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ConstellationSyncWorker constellationSyncWorker = this.worker;
        // Unboxing a null check result throws, and the worker future then fails.
        if (!((Boolean) obj).booleanValue()) {
            ConstellationSyncWorker.LOGGER.atInfo().withLogSite("com/android/dialer/businessvoice/control/worker/ConstellationSyncWorker", "lambda$startWork$0", 86, "ConstellationSyncWorker.java").log("Stop worker because Verified Call feature is not enabled.");
            return Futures.immediateFuture(SpamListChecker.featureDisabled());
        }
        MessageBuilder requestBuilder = ConstellationSyncRequest.DEFAULT_INSTANCE.newBuilder();
        ConstellationConfig constellationConfig = ConstellationSyncWorker.DEFAULT_REQUEST;
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWrite();
            requestBuilder.isBuilt = false;
        }
        ConstellationSyncRequest constellationSyncRequest = (ConstellationSyncRequest) requestBuilder.instance;
        // getClass() acts as a null check on the shared default config.
        constellationConfig.getClass();
        constellationSyncRequest.requestConfig = constellationConfig;
        // Errors from the previously-verified lookup are caught and logged, so they never block
        // the refresh. A refresh error instead reaches ConstellationSyncFailureFunction below.
        ChainedFuture chain = ChainedFuture.from(ChainedFuture.from(constellationSyncWorker.constellationService.wasPreviouslyVerified()).transform(new ConsentFlagSetter(requestBuilder), constellationSyncWorker.executor).catching(Exception.class, PreviousVerificationFailureLogger.INSTANCE, constellationSyncWorker.executor)).transformAsync(new ConstellationRefreshFunction(constellationSyncWorker), constellationSyncWorker.executor);
        ConstellationSyncSuccessFunction constellationSyncSuccessFunction = new ConstellationSyncSuccessFunction(constellationSyncWorker, requestBuilder);
        ListeningExecutorService executor = constellationSyncWorker.executor;
        // Both result functions share requestBuilder, so either one logs the request with every
        // field collected so far.
        return chain.transform(constellationSyncSuccessFunction, executor).catching(Exception.class, new ConstellationSyncFailureFunction(constellationSyncWorker, requestBuilder), executor);
    }
}
