/*
 * Reads, resets and refreshes the business cache kept in a ProtoStore, chaining futures on the two
 * executors. lookupFeature and newEntry work on the stored BusinessCacheProto directly.
 * fetchAndStore runs a remote fetch on executor, then a fixed chain of callbacks on
 * lightweightExecutor that record metrics and latency, store the result and fill in refresh
 * status. The same MessageBuilder is handed to every step of that chain, so the steps mutate it in
 * sequence and the caller reads the outcome from it.
 */
package unnamed;

public final class BusinessCacheService {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/businesscache/BusinessCacheService");
    public final ClientProvider clientProvider;
    public final ProtoStore dataStore;
    public final TimeoutOptions timeout;
    public final TimeoutOptions deadline;
    private final ListeningExecutorService executor;
    public final ListeningExecutorService lightweightExecutor;
    public final MetricEvents metrics;
    public final BindingProvider delayProvider;
    public final BusinessCallLogger latencyRecorder;

    public BusinessCacheService(ClientProvider clientProvider, ProtoStore dataStore, TimeoutOptions timeout, TimeoutOptions deadline, ListeningExecutorService executor, ListeningExecutorService lightweightExecutor, MetricEvents metrics, BindingProvider delayProvider, BusinessCallLogger latencyRecorder) {
        this.clientProvider = clientProvider;
        this.dataStore = dataStore;
        this.timeout = timeout;
        this.deadline = deadline;
        this.executor = executor;
        this.lightweightExecutor = lightweightExecutor;
        this.metrics = metrics;
        this.delayProvider = delayProvider;
        this.latencyRecorder = latencyRecorder;
    }

    /**
     * Transforms the currently stored cache with PhoneRegionLookup for the given string and
     * feature; the callers shown treat the result as an Optional.
     */
    public final ListenableFuture lookupFeature(String str, Feature feature) {
        return FutureTransforms.transform(this.dataStore.read(), new PhoneRegionLookup(str, feature), this.lightweightExecutor);
    }

    /**
     * Replaces the stored cache with NewCacheEntry's output, a message that has only the current
     * time set, so every stored map entry is dropped.
     */
    public final ListenableFuture newEntry() {
        return this.dataStore.update(new NewCacheEntry(), this.lightweightExecutor);
    }

    /**
     * The timer and stopwatch start before the call is submitted. That way the success path
     * (BusinessInfoHandler) and the fetch-failure path (RecordFetchFailure) can each stop them and
     * log the elapsed time.
     */
    public final ListenableFuture fetchAndStore(MessageBuilder messageBuilder) {
        this.metrics.startTimer(MetricEvents.businessCacheGrpc);
        ElapsedTimer startStopwatch = ElapsedTimer.createStarted(Ticker.SYSTEM);
        // Order matters here. RecordFetchFailure sees only fetch errors and rethrows them, so
        // BusinessInfoHandler is skipped on failure. FallbackOnFailure then catches errors from
        // either the fetch or the handler and rethrows after recording the old cache time.
        // SetDetailsTimestamp runs only when storing succeeded.
        return FutureTransforms.submitAsync(new BusinessDataFetcher(this), this.executor)
                .catchingAsync(Exception.class, new RecordFetchFailure(this, startStopwatch, messageBuilder), this.lightweightExecutor)
                .transformAsync(new BusinessInfoHandler(this, startStopwatch, messageBuilder), this.lightweightExecutor)
                .catchingAsync(Exception.class, new FallbackOnFailure(this, messageBuilder), this.lightweightExecutor)
                .transform(new SetDetailsTimestamp(messageBuilder), this.lightweightExecutor);
    }
}
