/*
 * Sends one spam query for a number to a remote service and returns the future of its
 * CallerInfoResponse. The incoming message's label, the SIM and network country ISO codes, and the
 * duration and timestamp taken from the checker's suppliers fill a SpamEventDetails request. A
 * channel is then opened from the PatronusChannelConfig and wrapped in a stub that carries the
 * config's interceptors, the checker's interceptor, a request option and a deadline. That stub is
 * used for a single unary call, whose future is observed by SpamResultCallback and shuts the
 * channel down when done.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class GetSpamStatusFunction implements AsyncFunction {
  private final PatronusSpam checker;

  public GetSpamStatusFunction(PatronusSpam checker) {
    this.checker = checker;
  }

  @Override
  public final ListenableFuture apply(Object object) {
    PatronusSpam checker = this.checker;
    ProtoMessage number = (ProtoMessage) object;
    LogBuilder logger = (LogBuilder) PatronusSpam.LOGGER.atInfo();
    logger.X("com/android/dialer/spam/patronus/PatronusSpam", "lambda$getSpamStatus$2", 287, "PatronusSpam.java");
    logger.log("number: %s", LogUtil.redact(number));
    String string = number.label;
    MessageBuilder params = SpamEventDetails.defaultInstance.n();
    if (params.c) {
      params.l();
      params.c = false;
    }
    SpamEventDetails spamEventDetails = (SpamEventDetails) params.b;
    // getClass() serves as a null check: a null label throws NullPointerException before any
    // request is sent, and the same holds for both country ISO codes below.
    string.getClass();
    spamEventDetails.body = string;
    string = checker.telephonyManager.getSimCountryIso();
    if (params.c) {
      params.l();
      params.c = false;
    }
    SpamEventDetails spamEventDetails2 = (SpamEventDetails) params.b;
    string.getClass();
    spamEventDetails2.id = string;
    string = checker.telephonyManager.getNetworkCountryIso();
    if (params.c) {
      params.l();
      params.c = false;
    }
    SpamEventDetails spamEventDetails3 = (SpamEventDetails) params.b;
    string.getClass();
    spamEventDetails3.title = string;
    spamEventDetails3.priority = 0;
    long l = (Long) checker.durationSupplier.get();
    if (params.c) {
      params.l();
      params.c = false;
    }
    ((SpamEventDetails) params.b).durationMillis = l;
    l = (Long) checker.timestampSupplier.get();
    if (params.c) {
      params.l();
      params.c = false;
    }
    ((SpamEventDetails) params.b).timestamp = l;
    SpamEventDetails query = (SpamEventDetails) params.build();
    ChannelConfig channelConfig = checker.channelConfig;
    ChannelOptions channelOptions = ChannelOptionsFactory.create();
    PatronusChannelConfig patronusChannelConfig = (PatronusChannelConfig) channelConfig;
    ChannelHandle channel =
        ChannelHandle.Builder
            .forAddress(
                patronusChannelConfig.host,
                patronusChannelConfig.port,
                channelOptions,
                patronusChannelConfig.sslParams,
                patronusChannelConfig.executor);
    // The deadline is the timeout supplier's value in milliseconds, so 3000 gives the call three
    // seconds; a call cut off this way ends with the deadline-exceeded status that
    // SpamQueryFailureFunction2 counts as a timeout.
    AbstractStub spamStub = (ClosedSpamState) ((ClosedSpamState) ((ClosedSpamState) ((ClosedSpamState) ((ClosedSpamState)
        AbstractServiceStub.b(new AlternateSpamFactory(), channel))
        .withInterceptors(patronusChannelConfig.interceptors))
        .withInterceptors(checker.interceptor))
        .withOption(RequestOption.KEY, RequestOption.defaultValue()))
        .withDeadlineAfter((Long) checker.timeoutSupplier.get(), TimeUnit.MILLISECONDS);
    checker.jobRecorder.record(PatronusSpam.RPC_EVENT);
    ChannelHandle stubChannel = spamStub.channel;
    // Lazily creates the GetCallerInfo method descriptor once.
    MethodDescriptor method = SpamServiceMethods.callerInfoMethod;
    if (method == null) {
      synchronized (SpamServiceMethods.class) {
        // Read again under the lock so a thread that waited on it reuses the descriptor another
        // thread just stored instead of building a second one.
        method = SpamServiceMethods.callerInfoMethod;
        if (method == null) {
          MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
          methodBuilder.type = MethodType.UNARY;
          methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("scooby.SpamProtectionService", "GetCallerInfo");
          methodBuilder.enableLocalTracing();
          methodBuilder.requestMarshaller = ProtoUtils.marshaller(SpamEventDetails.defaultInstance);
          methodBuilder.responseMarshaller = ProtoUtils.marshaller(CallerInfoResponse.defaultInstance);
          method = methodBuilder.build();
          SpamServiceMethods.callerInfoMethod = method;
        }
      }
    }
    // Uses the stub's own channel and call options rather than the raw channel, so what the stub
    // was configured with above applies to this call.
    ListenableFuture listenableFuture = ClientCalls.futureUnaryCall(stubChannel.newCall(method, spamStub.callOptions), query);
    FutureTransforms.addCallback(listenableFuture, new SpamResultCallback(checker), DirectExecutor.INSTANCE);
    // The channel was built for this lookup alone: it is shut down once the call has finished.
    listenableFuture.addListener(channel::shutdown, DirectExecutor.INSTANCE);
    return listenableFuture;
  }
}
