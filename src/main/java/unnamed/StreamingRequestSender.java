/*
 * Sends the merged request over a server-streaming call, or skips it. The input is the builder
 * from RequestMerger. An unmodified request, or one whose flags have none of spam, confirmed or
 * blocked set, is only logged. Otherwise the client id is written into the request's phone number,
 * and the stub is given the request deadline, both interceptors and the request option. The call
 * then streams its events into the shared observer, and null is returned in every case.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class StreamingRequestSender implements Function {
    private final StreamingGatewayContext client;
    private final ClientConfig config;

    public StreamingRequestSender(StreamingGatewayContext client, ClientConfig config) {
        this.client = client;
        this.config = config;
    }

    @Override
    public final Object apply(Object obj) {
        StreamingGatewayContext client = this.client;
        ClientConfig clientConfig = this.config;
        MessageBuilder messageBuilder = (MessageBuilder) obj;
        // Equality with the default instance means no feature contributed anything, for example
        // when every feature future fell back after a failure or timeout.
        if (((SpamReportRequest) messageBuilder.build()).equals(SpamReportRequest.DEFAULT_INSTANCE)) {
            LogBuilder logBuilder = (LogBuilder) StreamingGatewayContext.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/gatewayclient/StreamingGatewayGrpcClient",
                    "lambda$start$2", 111, "StreamingGatewayGrpcClient.java");
            logBuilder.log("streaming gateway request was never modified");
        } else {
            SpamReportFlags flags = ((SpamReportRequest) messageBuilder.build()).flags;
            // An unset flags field falls back to SpamReportFlags.DEFAULT_INSTANCE, so the checks
            // below never dereference null.
            if (flags == null) {
                flags = SpamReportFlags.DEFAULT_INSTANCE;
            }
            if (flags.isSpam
                    || flags.isConfirmed
                    || flags.isBlocked) {
                String clientId = clientConfig.clientId;
                // build() was called above, so isBuilt may be set; in that case copyOnWrite runs
                // and the flag is cleared before the instance field is written.
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                SpamReportRequest spamReportRequest = (SpamReportRequest) messageBuilder.instance;
                // Null check: a null clientId throws NullPointerException here, before the request
                // is changed or sent.
                clientId.getClass();
                spamReportRequest.phoneNumber = clientId;
                // The deadline comes from requestTimeout in milliseconds and is fixed when this
                // stub is made, so each send gets its own deadline counted from now.
                AbstractStub stub = (StreamingGatewayStub) ((StreamingGatewayStub) ((StreamingGatewayStub) client.stub
                        .withDeadlineAfter((Long) client.requestTimeout.get(), TimeUnit.MILLISECONDS))
                        .withInterceptors(client.callCredentials, client.callExecutor))
                        .withOption(RequestOption.KEY, RequestOption.defaultValue());
                SpamReportRequest request = (SpamReportRequest) messageBuilder.build();
                GatewayClientStreamObserver observer = client.observer;
                ChannelHandle channel = stub.channel;
                MethodDescriptor method = StreamingGatewayServiceGrpc.streamingGatewayMethod;
                // Lazily builds the server-streaming method descriptor once.
                if (method == null) {
                    // The field is read again under the class lock, so concurrent first sends
                    // build and publish only one descriptor.
                    synchronized (StreamingGatewayServiceGrpc.class) {
                        method = StreamingGatewayServiceGrpc.streamingGatewayMethod;
                        if (method == null) {
                            MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
                            methodBuilder.type = MethodType.SERVER_STREAMING;
                            methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.communications.businesscalls.v1.StreamingGatewayService",
                                    "StreamingGateway");
                            methodBuilder.enableLocalTracing();
                            methodBuilder.requestMarshaller = ProtoUtils.marshaller(SpamReportRequest.DEFAULT_INSTANCE);
                            methodBuilder.responseMarshaller = ProtoUtils.marshaller(AddMessageSpamSignalRequest.DEFAULT_INSTANCE);
                            method = methodBuilder.build();
                            StreamingGatewayServiceGrpc.streamingGatewayMethod = method;
                        }
                    }
                }
                // Starts the call without waiting for it; the observer receives its stream events.
                ClientCalls.asyncServerStreamingCall(channel.newCall(method, stub.callOptions), request, observer);
            } else {
                LogBuilder logBuilder2 = (LogBuilder) StreamingGatewayContext.LOGGER.atInfo();
                logBuilder2.withInjectedLogSite("com/android/dialer/gatewayclient/StreamingGatewayGrpcClient",
                        "lambda$start$2", 117, "StreamingGatewayGrpcClient.java");
                logBuilder2.log("streaming gateway request has no features enabled");
            }
        }
        return null;
    }
}
