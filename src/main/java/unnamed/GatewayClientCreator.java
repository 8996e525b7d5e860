/*
 * Serves as the remapping function of ConcurrentHashMap.compute for GatewayClient.start: it
 * receives the key and the current context, and returns the context to keep. On the first start
 * for a key, it builds a StreamingGatewayContext from the factory's providers and chains the
 * feature requests into the context's pendingResult. On a repeat start, it logs and returns the
 * existing context unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Creates the gateway client if one does not already exist, otherwise returns the existing one
 */
final class GatewayClientCreator implements BiFunction {
  private final GatewayClient client;
  private final ClientConfig startConfig;

  public GatewayClientCreator(GatewayClient client, ClientConfig startConfig) {
    this.client = client;
    this.startConfig = startConfig;
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
    GatewayClient gatewayClient = client;
    ClientConfig clientConfig = startConfig;
    // obj2 is the value currently mapped to the key; it is null when no client exists yet for this
    // call.
    StreamingGatewayContext streamingGatewayContext = (StreamingGatewayContext) obj2;
    if (streamingGatewayContext == null) {
        StreamingGatewayFactory streamingGatewayFactory = gatewayClient.dependencies;
        Object unusedLogger = StreamingGatewayContext.LOGGER;
        // The first two providers are handed over unresolved. The rest are resolved with get() and
        // each is checked non-null, with the check's number matching the provider's index.
        BindingProvider spamTable = streamingGatewayFactory.provider1;
        BindingProvider scheduledExecutor = streamingGatewayFactory.provider2;
        ListeningScheduledExecutorService executor =
                (ListeningScheduledExecutorService) streamingGatewayFactory.provider3.get();
        StreamingGatewayFactory.checkArgumentNotNull(executor, 3);
        StreamingGatewayStub channel = (StreamingGatewayStub) streamingGatewayFactory.provider4.get();
        StreamingGatewayFactory.checkArgumentNotNull(channel, 4);
        ClientInterceptor requestCredentials =
                (ClientInterceptor) streamingGatewayFactory.provider5.get();
        StreamingGatewayFactory.checkArgumentNotNull(requestCredentials, 5);
        ClientInterceptor contactsDataSource =
                (ClientInterceptor) streamingGatewayFactory.provider6.get();
        StreamingGatewayFactory.checkArgumentNotNull(contactsDataSource, 6);
        Map featureHandlers = (Map) streamingGatewayFactory.provider7.get();
        StreamingGatewayFactory.checkArgumentNotNull(featureHandlers, 7);
        GatewayClientStreamObserver observer =
                (GatewayClientStreamObserver) streamingGatewayFactory.provider8.get();
        StreamingGatewayFactory.checkArgumentNotNull(observer, 8);
        streamingGatewayContext =
                new StreamingGatewayContext(
                        spamTable,
                        scheduledExecutor,
                        executor,
                        channel,
                        requestCredentials,
                        contactsDataSource,
                        featureHandlers,
                        observer);
        // FeatureFutureCollector adds one future per feature handler entry to arrayList, each
        // built with the start config.
        ArrayList arrayList = new ArrayList();
        streamingGatewayContext.featureHandlers.entrySet().forEach(new FeatureFutureCollector(streamingGatewayContext, arrayList, clientConfig));
        // The chain waits for all collected futures, merges them with RequestMerger and sends the
        // result with StreamingRequestSender. Any Exception is logged through SendFailureLogger
        // instead of failing the chain, and the outcome is mapped to null. Both cleanup and
        // response lookups wait on this future.
        streamingGatewayContext.pendingResult.set(
                ChainedFuture.from(
                                FutureTransforms.whenAllSucceed(arrayList).call(new RequestMerger(arrayList), streamingGatewayContext.executor))
                        .transform(new StreamingRequestSender(streamingGatewayContext, clientConfig), streamingGatewayContext.executor)
                        .catching(Exception.class, SendFailureLogger.INSTANCE, streamingGatewayContext.executor)
                        .transform(NullResultFunction.INSTANCE, streamingGatewayContext.executor));
    } else {
        GatewayClient.logger
                .atInfo()
                .withInjectedLogSite(
                        "com/android/dialer/gatewayclient/GatewayClient",
                        "lambda$start$0",
                        71,
                        "GatewayClient.java")
                .log("Streaming gRPC client already exists for call");
    }
    // Returning the existing context unchanged leaves the map entry and its pending request
    // untouched.
    return streamingGatewayContext;
  }
}
