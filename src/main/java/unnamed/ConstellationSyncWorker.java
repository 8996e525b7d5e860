/*
 * Worker factory that refreshes the constellation token. createWorker first reads a flag, and when
 * the flag is off the work succeeds at once. Otherwise it asks the token store, on the executor,
 * whether the verified call feature is enabled. VerifiedCallCheckFunction then drives the rest of
 * the chain using the public executor and constellationService fields. logConstellationState is
 * the shared exit point for every sync outcome: it wraps a sync request in an envelope and sends
 * the bytes to clearcutLogger.
 */
package unnamed;

import androidx.work.WorkerParameters;

public final class ConstellationSyncWorker implements WorkerFactory {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/control/worker/ConstellationSyncWorker");
    public static final androidx.work.Constraints WORKER_CONSTRAINTS;
    /**
     * Shared config that every sync request receives as its requestConfig. It is built once in the
     * static block.
     */
    public static final ConstellationConfig DEFAULT_REQUEST;
    private final VerifiedCallEnabledChecker tokenStore;
    private final ClearcutEventLogger clearcutLogger;
    /**
     * A false value makes each run a no-op that reports success.
     */
    private final BindingProvider refactoredWorkersFlag;
    public final ListeningExecutorService executor;
    public final CachedVerifiedNumberProvider constellationService;

    static {
        androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
        constraintsBuilder.requiredNetworkType = 2;
        WORKER_CONSTRAINTS = constraintsBuilder.build();
        MessageBuilder configBuilder = ConstellationConfig.DEFAULT_INSTANCE.newBuilder();
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }
        ((ConstellationConfig) configBuilder.instance).code = ConsentResultOffsets.offsetIndex(5);
        // Built once, so every sync request shares this one instance.
        DEFAULT_REQUEST = (ConstellationConfig) configBuilder.build();
    }

    public ConstellationSyncWorker(VerifiedCallEnabledChecker verifiedCallEnabledChecker, ClearcutEventLogger clearcutLogger, BindingProvider provider, ListeningExecutorService listeningExecutor, CachedVerifiedNumberProvider cachedVerifiedNumberProvider) {
        this.tokenStore = verifiedCallEnabledChecker;
        this.clearcutLogger = clearcutLogger;
        this.refactoredWorkersFlag = provider;
        this.executor = listeningExecutor;
        this.constellationService = cachedVerifiedNumberProvider;
    }

    @Override
    public final ListenableFuture createWorker(WorkerParameters workerParameters) {
        LOGGER.atInfo().withLogSite("com/android/dialer/businessvoice/control/worker/ConstellationSyncWorker", "startWork", 71, "ConstellationSyncWorker.java").log("starting work");
        if (!((Boolean) this.refactoredWorkersFlag.a()).booleanValue()) {
            LOGGER.atInfo().withLogSite("com/android/dialer/businessvoice/control/worker/ConstellationSyncWorker", "startWork", 75, "ConstellationSyncWorker.java").log("refactored workers flag is disabled");
            return Futures.immediateFuture(SpamListChecker.success());
        }
        // isEnabled runs on the executor, and its Boolean feeds VerifiedCallCheckFunction on the
        // same executor.
        return FutureTransforms.transformAsync(FutureTransforms.submit(this.tokenStore::isEnabled, this.executor), new VerifiedCallCheckFunction(this), this.executor);
    }

    public final void logConstellationState(MessageBuilder messageBuilder) {
        ClearcutEventLogger logger = this.clearcutLogger;
        MessageBuilder envelopeBuilder = ConstellationSyncEnvelope.DEFAULT_INSTANCE.newBuilder();
        if (envelopeBuilder.isBuilt) {
            envelopeBuilder.copyOnWrite();
            envelopeBuilder.isBuilt = false;
        }
        ConstellationSyncEnvelope constellationSyncEnvelope = (ConstellationSyncEnvelope) envelopeBuilder.instance;
        // This builds the caller's builder and marks it as built, so any later writer must use the
        // copy-on-write guard.
        ConstellationSyncRequest constellationSyncRequest = (ConstellationSyncRequest) messageBuilder.build();
        // getClass() acts as a null check on the built request.
        constellationSyncRequest.getClass();
        constellationSyncEnvelope.syncRequest = constellationSyncRequest;
        logger.b(((ConstellationSyncEnvelope) envelopeBuilder.build()).toByteArray()).a();
    }
}
