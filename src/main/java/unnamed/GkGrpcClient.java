package unnamed;

/**
 * Both branches fetch over gRPC. They differ only in the metric name attached to the result.
 */
public final class GkGrpcClient implements GrowthApiClient {
    private final txb grpcClientProvider;
    private final txb httpClientProvider;
    public final String endpoint;
    public final txb extraProvider;

    public GkGrpcClient(txb grpcProvider, txb httpProvider, String str, txb metricsProvider) {
        this.grpcClientProvider = grpcProvider;
        this.httpClientProvider = httpProvider;
        this.endpoint = str;
        this.extraProvider = metricsProvider;
    }

    /**
     * Only str2 goes into the metric name, and str is ignored. Example: "ControlGroup" gives
     * "GkGrpcClient_ControlGroup". The builder is sized exactly for that string.
     */
    private final void attachLogging(sss future, String str, String str2) {
        int length = "GkGrpcClient".length();
        int length2 = str2.length();
        StringBuilder sb = new StringBuilder(length + 1 + length2);
        sb.append("GkGrpcClient");
        sb.append("_");
        sb.append(str2);
        // The callback runs on srh.INSTANCE once the future completes.
        ssn.s(future, new GkGrpcLogCallback(this, sb.toString()), srh.INSTANCE);
    }

    @Override
    public final sss fetchPromos(GetPromosRequest request, String accountName) {
        if (GrowthKitFlags.useGnpHttpClient() || GnpHttpClientFlags.supplier.a().enabled()) {
            // The HTTP client is resolved, but the request still goes over gRPC.
            GrowthApiHttpClientImpl growthApiHttpClientImpl = (GrowthApiHttpClientImpl) this.httpClientProvider.a();
            sss fetchPromos = ((GrowthApiGrpcClient) this.grpcClientProvider.a()).fetchPromos(request, accountName);
            // The distinct metric name lets this branch be told apart from the control group.
            attachLogging(fetchPromos, "GkGrpcClient", "NoGnpHttpClientProvided");
            return fetchPromos;
        }
        sss fetchPromos2 = ((GrowthApiGrpcClient) this.grpcClientProvider.a()).fetchPromos(request, accountName);
        attachLogging(fetchPromos2, "GkGrpcClient", "ControlGroup");
        return fetchPromos2;
    }
}
