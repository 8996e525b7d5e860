/*
 * Entry point for fetching promotions that sends every request through the gRPC client from
 * grpcClientProvider and tags the result for metrics. Two flags choose only the metric label: if
 * either is on the label is GkGrpcClient_NoGnpHttpClientProvided, otherwise
 * GkGrpcClient_ControlGroup. attachLogging hangs a GkGrpcLogCallback on the returned future, which
 * records OK or ERROR against endpoint through extraProvider.
 */
package unnamed;

public final class GkGrpcClient implements GrowthApiClient {
    private final DuoClientProvider grpcClientProvider;
    private final DuoClientProvider httpClientProvider;
    public final String endpoint;
    public final DuoClientProvider extraProvider;

    public GkGrpcClient(DuoClientProvider grpcProvider, DuoClientProvider httpProvider, String str, DuoClientProvider metricsProvider) {
        this.grpcClientProvider = grpcProvider;
        this.httpClientProvider = httpProvider;
        this.endpoint = str;
        this.extraProvider = metricsProvider;
    }

    /**
     * The metric name is "GkGrpcClient", an underscore and str2, with the StringBuilder sized
     * exactly; str2 "ControlGroup" gives "GkGrpcClient_ControlGroup".
     */
    private final void attachLogging(ListenableFuture future, String str, String str2) {
        int length = "GkGrpcClient".length();
        int length2 = str2.length();
        StringBuilder sb = new StringBuilder(length + 1 + length2);
        sb.append("GkGrpcClient");
        sb.append("_");
        sb.append(str2);
        // The callback runs on DirectExecutor.INSTANCE once the future completes.
        Futures.addCallback(future, new GkGrpcLogCallback(this, sb.toString()), DirectExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture fetchPromos(GetPromosRequest request, String accountName) {
        // The || short-circuits, so the supplier flag is read only when useGnpHttpClient returns
        // false.
        if (GrowthKitFlags.useGnpHttpClient() || GnpHttpClientFlags.supplier.a().enabled()) {
            // The HTTP client is resolved, but the request still goes over gRPC.
            GrowthApiHttpClientImpl growthApiHttpClientImpl = (GrowthApiHttpClientImpl) this.httpClientProvider.get();
            ListenableFuture fetchPromos = ((GrowthApiGrpcClient) this.grpcClientProvider.get()).fetchPromos(request, accountName);
            attachLogging(fetchPromos, "GkGrpcClient", "NoGnpHttpClientProvided");
            return fetchPromos;
        }
        // The future the callback is attached to is the one returned, so callers get the gRPC
        // result unchanged.
        ListenableFuture fetchPromos2 = ((GrowthApiGrpcClient) this.grpcClientProvider.get()).fetchPromos(request, accountName);
        attachLogging(fetchPromos2, "GkGrpcClient", "ControlGroup");
        return fetchPromos2;
    }
}
