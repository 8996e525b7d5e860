/*
 * gRPC client for the GetPromos call. fetchPromos logs the request, then chains two closing-future
 * steps on executor. First, PromosRequestFunction turns the channel from authProvider into a stub
 * with headers, a deadline and, for a non-null account, OAuth credentials. Second,
 * GetPromosRequestFunction issues the call. PromoFetchCallback then logs the response and counts
 * OK or ERROR, keyed by androidPackage.
 */
package unnamed;

public final class GrowthApiGrpcClient implements GrowthApiClient {
    /**
     * Keys carry ASCII string values; PromosRequestFunction sets them on each request.
     */
    static final Metadata.Key apiKeyHeader = Metadata.Key.of("X-Goog-Api-Key", Metadata.ASCII_STRING_MARSHALLER);
    static final Metadata.Key certHeader = Metadata.Key.of("X-Android-Cert", Metadata.ASCII_STRING_MARSHALLER);
    static final Metadata.Key packageHeader = Metadata.Key.of("X-Android-Package", Metadata.ASCII_STRING_MARSHALLER);
    public static final GrowthKitLogger logger = new GrowthKitLogger();
    public final ListeningExecutorService executor;
    public final String androidCert;
    public final String androidPackage;
    public final Maybe apiKeySupplier;
    private final BindingProvider authProvider;
    /**
     * PromosRequestFunction casts this to AuthTokenProviderImpl, so a different implementation
     * fails there.
     */
    public final AuthTokenProvider executorService;
    /**
     * Supplies the GrowthKitMetrics whose counters PromoFetchCallback increments.
     */
    public final DuoClientProvider httpClientProvider;

    public GrowthApiGrpcClient(ListeningExecutorService executorService2, String str, String str2, Maybe apiKey, BindingProvider channelProvider, AuthTokenProvider tokenSource, DuoClientProvider metricsProvider) {
        this.executor = executorService2;
        this.androidCert = str;
        this.androidPackage = str2;
        this.apiKeySupplier = apiKey;
        this.authProvider = channelProvider;
        this.executorService = tokenSource;
        this.httpClientProvider = metricsProvider;
    }

    @Override
    public final ListenableFuture fetchPromos(GetPromosRequest request, String accountName) {
        logger.logProto(request, "RPC Request");
        // Both steps run on executor; the token lookup happens inside the first step, so a
        // channel, token or RPC failure fails the returned future.
        ChainedFuture future = ((ClosingFuture) this.authProvider.a()).g(new PromosRequestFunction(this, accountName), this.executor).g(new GetPromosRequestFunction(request), this.executor).m();
        // DirectExecutor runs the callback on the thread that completes the future; callers get
        // the same future, not a copy.
        Futures.addCallback(future, new PromoFetchCallback(this, accountName), DirectExecutor.INSTANCE);
        return future;
    }
}
