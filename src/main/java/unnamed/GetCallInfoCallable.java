/*
 * Starts the unary GetCallInfo call with a prepared stub and request and returns the reply as a
 * future. The method descriptor is created on first use and cached in SpamUtil.callInfoMethod.
 */
package unnamed;

final class GetCallInfoCallable implements AsyncCallable {
    private final Task3 stub;
    private final LookupRequest request;

    public GetCallInfoCallable(Task3 task3, LookupRequest lookupRequest) {
        this.stub = task3;
        this.request = lookupRequest;
    }

    @Override
    public final ListenableFuture call() {
        Task3 task3 = this.stub;
        LookupRequest lookupRequest = this.request;
        Logger5 logger5 = CallInfoLookupContributor.LOGGER;
        ChannelHandle channel = task3.channel;
        MethodDescriptor methodDescriptor = SpamUtil.callInfoMethod;
        // This is lazy initialisation. The field is checked again under the SpamUtil class lock,
        // so concurrent first callers build the descriptor only once.
        if (methodDescriptor == null) {
            synchronized (SpamUtil.class) {
                methodDescriptor = SpamUtil.callInfoMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor build = MethodDescriptor.newBuilder().setType(MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("google.internal.dialer.v1.DialerCallInfoLookupService", "GetCallInfo")).enableLocalTracing().setRequestMarshaller(ProtoUtils.marshaller(LookupRequest.DEFAULT_INSTANCE)).setResponseMarshaller(ProtoUtils.marshaller(LookupResponse.DEFAULT_INSTANCE)).build();
                    SpamUtil.callInfoMethod = build;
                    methodDescriptor = build;
                }
            }
        }
        // The call uses the stub's own channel and callOptions. An RPC failure surfaces as a
        // failed future, which LookupExceptionHandler receives.
        return ClientCalls.futureUnaryCall(channel.newCall(methodDescriptor, task3.callOptions), lookupRequest);
    }
}
