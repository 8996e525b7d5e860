/*
 * First step of the gRPC fetch chain: turns the channel it receives into a Service2 stub ready for
 * GetPromos. One interceptor adds the API key, certificate and package headers, and the stub gets
 * a 20-second deadline. A null account passes the stub on as is; otherwise the account's token is
 * fetched and PromosResponseMapper adds OAuth credentials.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class PromosRequestFunction implements AsyncClosingFunction {
    private final GrowthApiGrpcClient client;
    private final String accountName;

    public PromosRequestFunction(GrowthApiGrpcClient growthApiGrpcClient, String str) {
        this.client = growthApiGrpcClient;
        this.accountName = str;
    }

    @Override
    public final ClosingFuture a(DeferredCloser closer, Object obj) {
        GrowthApiGrpcClient growthApiGrpcClient = this.client;
        String str = this.accountName;
        ChannelHandle channel = (ChannelHandle) obj;
        AbstractStub stub = (Service2) AbstractServiceStub.b(new ServiceFactory(), channel);
        ClientInterceptor[] interceptors = new ClientInterceptor[1];
        Metadata headers = new Metadata();
        // The API key is read from the supplier each time this step runs.
        headers.put(GrowthApiGrpcClient.apiKeyHeader, (String) ((Maybe) growthApiGrpcClient.apiKeySupplier).get());
        headers.put(GrowthApiGrpcClient.certHeader, growthApiGrpcClient.androidCert);
        headers.put(GrowthApiGrpcClient.packageHeader, growthApiGrpcClient.androidPackage);
        interceptors[0] = MetadataUtils.a(headers);
        // Per gRPC stub rules, the deadline is fixed 20 seconds from now, when the stub is built,
        // not from when the call starts.
        Service2 service = (Service2) ((Service2) stub.withInterceptors(interceptors)).withDeadlineAfter(20L, TimeUnit.SECONDS);
        ListenableFuture future;
        // A signed-out request skips the token lookup and completes immediately.
        if (str == null) {
            future = Futures.immediateFuture(service);
        } else {
            // Requires the client's token source to be AuthTokenProviderImpl, or the cast fails.
            AuthTokenProviderImpl tokenSource = (AuthTokenProviderImpl) growthApiGrpcClient.executorService;
            // The token is fetched on the token source's executor, then mapped onto the stub on
            // the client's executor; a token failure fails this step.
            future = FutureChains.transform(tokenSource.executor.submit(new AccountTokenCallable(tokenSource, str)), new PromosResponseMapper(service), growthApiGrpcClient.executor);
        }
        return ClosingFuture.b(future);
    }
}
