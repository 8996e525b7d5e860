/*
 * Main body of the registration worker; it needs the feature and cache flag futures already
 * finished. When the feature is off, it sends a consent report without awaiting it and succeeds at
 * once. Otherwise it runs three tasks in parallel: consent registration from stored state, a
 * business refresh driven by the last update time, and either a business-cache fetch followed by
 * device registration or a new settings entry. The flow succeeds only if all three succeed; any
 * failure is logged and becomes a failure result.
 */
package unnamed;

import androidx.work.WorkerParameters;

import java.util.Optional;

final class RegistrationWorkFlow implements AsyncCallable {
    private final RegistrationWorker worker;
    private final ListenableFuture featureEnabledFuture;
    private final ListenableFuture cacheEnabledFuture;
    private final WorkerParameters workerParameters;

    public RegistrationWorkFlow(RegistrationWorker registrationWorker, ListenableFuture featureEnabled, ListenableFuture cacheEnabled, WorkerParameters workerParameters) {
        this.worker = registrationWorker;
        this.featureEnabledFuture = featureEnabled;
        this.cacheEnabledFuture = cacheEnabled;
        this.workerParameters = workerParameters;
    }

    @Override
    public final ListenableFuture call() {
        ListenableFuture cacheUpdate;
        RegistrationWorker registrationWorker = this.worker;
        ListenableFuture featureEnabled = this.featureEnabledFuture;
        ListenableFuture cacheEnabled = this.cacheEnabledFuture;
        WorkerParameters workerParameters = this.workerParameters;
        // getDone throws if either flag future is unfinished or failed, so the caller must run
        // this only after both complete.
        boolean booleanValue = ((Boolean) Futures.getDone(featureEnabled)).booleanValue();
        boolean booleanValue2 = ((Boolean) Futures.getDone(cacheEnabled)).booleanValue();
        if (!booleanValue) {
            RegistrationWorker.LOGGER.atInfo().withLogSite("com/android/dialer/businessvoice/control/worker/RegistrationWorker", "lambda$startWork$2", 160, "RegistrationWorker.java").log("verified call feature disabled");
            ListenableFuture previouslyVerified = registrationWorker.verifiedNumberCache.wasPreviouslyVerified();
            ListenableFuture consentStatus = registrationWorker.verifiedNumberCache.getCachedConsentStatus();
            // The report is not awaited, and its failure is only logged, so it cannot change the
            // success returned below.
            FutureErrors.logOnFailure(FutureTransforms.whenAllComplete(previouslyVerified, consentStatus).call(new ConsentLogTask(registrationWorker, previouslyVerified, consentStatus, booleanValue2), registrationWorker.backgroundExecutor), "Unable to log feature disabled.");
            return Futures.immediateFuture(SpamListChecker.success());
        }
        // The token comes from the "token" key of the worker's input data. With null parameters or
        // a missing key the Optional is empty, and UserConsentSender then uses register without a
        // number.
        Optional ofNullable = Optional.ofNullable(workerParameters != null ? workerParameters.b.getString("token") : null);
        ListenableFuture[] futures = new ListenableFuture[3];
        futures[0] = FutureTransforms.transformAsync(registrationWorker.verifiedNumberCache.getStoredData(), new ConsentStatusFunction(registrationWorker, booleanValue2, ofNullable), registrationWorker.backgroundExecutor);
        ListenableFuture lastUpdate = FutureTransforms.transform(registrationWorker.tokenManager.getData(), TimestampExtractor.INSTANCE, registrationWorker.backgroundExecutor);
        // Captured once, so the end of the lookup window and the newly stored update time are the
        // same instant.
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with stored time T and now N, businesses from T to N are fetched, stats are
        // logged, and N is saved. A never-set time fetches nothing but still saves N.
        futures[1] = ChainedFuture.from(lastUpdate).transformAsync(new TimestampLookupFunction(registrationWorker, currentTimeMillis), registrationWorker.lightweightExecutor).transformAsync(new BusinessCacheUpdater(registrationWorker, currentTimeMillis), registrationWorker.backgroundExecutor);
        if (booleanValue2) {
            MessageBuilder requestBuilder = BusinessCacheRequest.DEFAULT_INSTANCE.newBuilder();
            ConstellationConfig constellationConfig = RegistrationWorker.DEFAULT_REQUEST;
            if (requestBuilder.isBuilt) {
                requestBuilder.copyOnWrite();
                requestBuilder.isBuilt = false;
            }
            BusinessCacheRequest businessCacheRequest = (BusinessCacheRequest) requestBuilder.instance;
            constellationConfig.getClass();
            businessCacheRequest.requestConfig = constellationConfig;
            // Device registration runs on both outcomes, but the failure path rethrows, so a
            // failed fetch still fails the whole flow.
            cacheUpdate = ChainedFuture.from(registrationWorker.settings.fetchAndStore(requestBuilder)).transform(new BusinessCacheSuccessFunction(registrationWorker, requestBuilder), registrationWorker.backgroundExecutor).catchingAsync(Exception.class, new BusinessCacheFailureFunction(registrationWorker, requestBuilder), registrationWorker.backgroundExecutor);
        } else {
            cacheUpdate = registrationWorker.settings.newEntry();
        }
        futures[2] = cacheUpdate;
        // whenAllSucceed fails as soon as any of the three futures fails, and that failure reaches
        // the catching step below.
        ListenableFuture combined = FutureTransforms.whenAllSucceed(futures).call(NoOpCallable.INSTANCE, registrationWorker.backgroundExecutor);
        RegistrationSuccessFunction registrationSuccessFunction = RegistrationSuccessFunction.INSTANCE;
        ListeningExecutorService executor = registrationWorker.backgroundExecutor;
        return ChainedFuture.from(combined).transform(registrationSuccessFunction, executor).catching(Exception.class, RegistrationFailureFunction.INSTANCE, executor);
    }
}
