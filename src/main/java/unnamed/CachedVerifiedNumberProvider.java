/*
 * Caches verified-call state in a ProtoStore and refreshes it from three sources fetched in
 * parallel. The getters read the store and reshape it through extractor functions on the
 * trace-propagating executor, while setConsentStatus writes through a ConsentStatusUpdater.
 * refreshConstellationInfo starts a device phone lookup on the background executor, a Play
 * services token request and a cache read, then hands all three futures to
 * ConstellationInfoBuilder. That builder merges them, logs stats through clientStorage, applies
 * the consentChecker result and writes the store. The builder reads this class's public fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class CachedVerifiedNumberProvider {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider");
    private final ListeningExecutorService backgroundExecutor;
    public final ListeningExecutorService executor;
    public final ProtoStore dataStore;
    private final VerifiedNumberProvider consentClient;
    public final VerifiedCallSettingsImpl consentChecker;
    public final VerifiedCallLogger clientStorage;
    public final Context context;

    public CachedVerifiedNumberProvider(ListeningExecutorService backgroundExecutor, ListeningScheduledExecutorService executorService, ProtoStore dataStore, VerifiedNumberProvider consentClient, VerifiedCallSettingsImpl consentChecker, VerifiedCallLogger clientStorage, Context context) {
        this.backgroundExecutor = backgroundExecutor;
        // Every transform in this class, and the final combine in refreshConstellationInfo, runs
        // on this wrapped executor; only PhoneInfoLoader uses backgroundExecutor.
        this.executor = TracePropagatingExecutors.e(executorService);
        this.dataStore = dataStore;
        this.consentClient = consentClient;
        this.consentChecker = consentChecker;
        this.clientStorage = clientStorage;
        this.context = context;
    }

    public final ListenableFuture getCachedConstellationInfo() {
        return FutureTransforms.transform(this.dataStore.read(), StoredInfoExtractor.INSTANCE, this.executor);
    }

    public final ListenableFuture getCachedConsentStatus() {
        return FutureTransforms.transform(this.dataStore.read(), StoredConsentStatusExtractor.INSTANCE, this.executor);
    }

    public final ListenableFuture setConsentStatus(ConsentStatus status) {
        return this.dataStore.update(new ConsentStatusUpdater(status), this.executor);
    }

    /** Whether the stored verified call state holds a verified number from an earlier check. */
    public final ListenableFuture wasPreviouslyVerified() {
        // Returns exactly the future from getCachedConstellationInfo; no separate check is made
        // here.
        return getCachedConstellationInfo();
    }

    public final ListenableFuture getStoredData() {
        return this.dataStore.read();
    }

    public final ListenableFuture getCachedConstellationInfoState() {
        return TracedFuture.from(this.dataStore.read()).transformAsync(new StoredInfoStateFunction(this), this.executor);
    }

    public final ListenableFuture refreshConstellationInfo() {
        LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
        logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider", "refreshConstellationInfo", 164, "CachedVerifiedNumberProvider.java");
        logBuilder.q("Retrieving constellation info and refreshing the cache.");
        // Telephony lookups run on the background executor, in parallel with the token request and
        // the cache read below.
        ListenableFuture phoneInfoFuture = FutureTransforms.submit(new PhoneInfoLoader(this), this.backgroundExecutor);
        VerifiedNumberProvider verifiedNumberProvider = this.consentClient;
        Bundle bundle = new Bundle();
        // The request bundle carries a fixed policy id plus this app's package name and signing
        // certificate hash.
        bundle.putString("policy_id", "hint");
        bundle.putString("package_name", verifiedNumberProvider.context.getPackageName());
        bundle.putString("certificate_hash", verifiedNumberProvider.getAppSignatureHash());
        verifiedNumberProvider.tokenTimer.startTimer(MetricEvents.verifiedNumberConstellationToken);
        ElapsedTimer callback = ElapsedTimer.createStarted(Ticker.SYSTEM);
        // One response builder is shared by the success callback and both failure mappers, so
        // whichever of them runs fills the same message.
        MessageBuilder tokenBuilder = ConstellationTokenResponse.DEFAULT_INSTANCE.n();
        PlayServicesApiClient client = (ConstellationApiClient) verifiedNumberProvider.clearcutLogger.a();
        PlayServicesCallBuilder requestBuilder = PlayServicesCall.a();
        requestBuilder.a = new PlayServicesCallBody(bundle);
        // StatusException is caught before the generic Exception handler, so it gets its own
        // mapping; once a mapper returns a value, tokenFuture completes with that value instead of
        // failing.
        TracedFuture tokenFuture = TracedFuture.from(TaskFutures.toFuture(client.d(requestBuilder.a()))).transform(new TokenSuccessCallback(verifiedNumberProvider, callback, tokenBuilder), verifiedNumberProvider.executor).catching(StatusException.class, new TokenFailureMapper(tokenBuilder), verifiedNumberProvider.executor).catching(Exception.class, new TokenExceptionMapper(tokenBuilder), verifiedNumberProvider.executor);
        ListenableFuture cachedInfoFuture = this.dataStore.read();
        // ConstellationInfoBuilder reads all three futures with Futures.getDone, so the combine
        // must run only after each of them has completed.
        return FutureTransforms.whenAllSucceed(phoneInfoFuture, tokenFuture, cachedInfoFuture).callAsync(new ConstellationInfoBuilder(this, phoneInfoFuture, tokenFuture, cachedInfoFuture), this.executor);
    }
}
