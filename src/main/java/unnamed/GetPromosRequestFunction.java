package unnamed;

/**
 * Issues the unary GetPromos call using the given stub's channel and call options.
 */
final class GetPromosRequestFunction implements sqn {
    private final GetPromosRequest request;

    public GetPromosRequestFunction(GetPromosRequest getPromosRequest) {
        this.request = getPromosRequest;
    }

    @Override
    public final sra a(sqw closer, Object obj) {
        GetPromosRequest promosRequest = this.request;
        uyo stub = (Service2) obj;
        GrowthKitLogger logger = GrowthApiGrpcClient.logger;
        ufy channel = stub.a;
        uit method = SharedHolder.instance;
        // Lazily builds and caches the GetPromos method descriptor.
        if (method == null) {
            // Only one thread builds at a time. The recheck under the lock stops a second build
            // after the first has stored the descriptor.
            synchronized (SharedHolder.class) {
                method = SharedHolder.instance;
                if (method == null) {
                    uiq builder = uit.c();
                    builder.c = uis.UNARY;
                    builder.d = uit.b("google.internal.identity.growth.v1.GrowthApiService", "GetPromos");
                    builder.b();
                    // Request and response are marshalled from the proto default instances.
                    builder.a = uyj.b(GetPromosRequest.defaultInstance);
                    builder.b = uyj.b(GetPromosResponse.defaultInstance);
                    method = builder.a();
                    SharedHolder.instance = method;
                }
            }
        }
        // Uses the stub's channel and options, so headers, deadline and credentials added earlier
        // apply to this call.
        return sra.b(uyw.b(channel.a(method, stub.b), promosRequest));
    }
}
