/*
 * Performs the unary FetchBusinessData remote call for BusinessCacheService.fetchAndStore, running
 * on the service's executor. It takes a stub from the client provider and applies a millisecond
 * deadline from delayProvider, the two timeout options and a request metadata header. It then
 * sends the default request instance over the stub's channel and returns the response future.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class BusinessDataFetcher implements AsyncCallable {
    private final BusinessCacheService service;

    public BusinessDataFetcher(BusinessCacheService service) {
        this.service = service;
    }

    @Override
    public final ListenableFuture call() {
        BusinessCacheService service = this.service;
        // Each with-call returns a newly configured stub, so the chain's result is what gets used;
        // delayProvider is queried on every call rather than once.
        AbstractStub stub = (MobileServiceFutureStub) ((MobileServiceFutureStub) ((MobileServiceFutureStub) ((MobileServiceFutureStub) service.clientProvider.stub())
                .withDeadlineAfter((Long) service.delayProvider.get(), TimeUnit.MILLISECONDS))
                .withTimeouts(service.timeout, service.deadline))
                .withHeader(RequestMetadata.KEY, RequestMetadata.value());
        FetchBusinessDataRequest request = FetchBusinessDataRequest.DEFAULT_INSTANCE;
        ChannelHandle channel = stub.channel;
        // Lazily builds the unary FetchBusinessData method descriptor once.
        MethodDescriptor method = MobileServiceGrpc.fetchBusinessDataMethod;
        // Checked again under the MobileServiceGrpc class lock so only one thread builds and
        // publishes the descriptor; the inner re-read catches a descriptor stored by another
        // thread while this one waited.
        if (method == null) {
            synchronized (MobileServiceGrpc.class) {
                method = MobileServiceGrpc.fetchBusinessDataMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.communications.businesscalls.mobile.v1.MobileService", "FetchBusinessData");
                    builder.enableLocalTracing();
                    builder.requestMarshaller = ProtoUtils.marshaller(FetchBusinessDataRequest.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoUtils.marshaller(FetchBusinessDataResponse.DEFAULT_INSTANCE);
                    method = builder.build();
                    MobileServiceGrpc.fetchBusinessDataMethod = method;
                }
            }
        }
        // ClientCalls.futureUnaryCall starts the call and returns a future that completes with the
        // single response or fails with the call's error.
        return ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), request);
    }
}
