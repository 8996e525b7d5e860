/*
 * Closing-future step that sends one GetPromosRequest as a unary gRPC call on the stub it
 * receives. The stub arrives from PromosRequestFunction, the earlier step in GrowthApiGrpcClient's
 * chain, already carrying headers, deadline and any credentials. This step only adds the method
 * descriptor and the request.
 */
package unnamed;

final class GetPromosRequestFunction implements AsyncClosingFunction {
    private final GetPromosRequest request;

    public GetPromosRequestFunction(GetPromosRequest getPromosRequest) {
        this.request = getPromosRequest;
    }

    @Override
    public final ClosingFuture a(DeferredCloser closer, Object obj) {
        GetPromosRequest promosRequest = this.request;
        // The input must be the Service2 stub made by the prior step; any other type fails this
        // cast.
        AbstractStub stub = (Service2) obj;
        GrowthKitLogger logger = GrowthApiGrpcClient.logger;
        ChannelHandle channel = stub.channel;
        MethodDescriptor method = SharedHolder.instance;
        // Lazily builds and caches the GetPromos method descriptor.
        if (method == null) {
            // The second read inside the lock stops two threads that both saw null from each
            // building and publishing a descriptor.
            synchronized (SharedHolder.class) {
                method = SharedHolder.instance;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.identity.growth.v1.GrowthApiService", "GetPromos");
                    builder.enableLocalTracing();
                    builder.requestMarshaller = ProtoUtils.marshaller(GetPromosRequest.defaultInstance);
                    builder.responseMarshaller = ProtoUtils.marshaller(GetPromosResponse.defaultInstance);
                    method = builder.build();
                    SharedHolder.instance = method;
                }
            }
        }
        // The call is made with the stub's own channel and call options, so whatever earlier steps
        // set on the stub applies; the response future is wrapped for the closing chain.
        return ClosingFuture.b(ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), promosRequest));
    }
}
