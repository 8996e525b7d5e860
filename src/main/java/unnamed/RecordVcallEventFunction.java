/*
 * Sends pending verified call events to the server in one unary gRPC call, then hands their keys
 * to VerifiedCallReportingStep. For an empty map it returns a null future at once. Otherwise it
 * starts a timer and prepares a stub with deadline, retry and context. It then builds a
 * ReportSpamResponse request carrying the account id and every map value, and calls
 * RecordVcallEvent. EventFailureHandler and EventSuccessHandler each stop the timer with their own
 * status, and the reporting step is chained after them.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

final class RecordVcallEventFunction
  implements AsyncFunction
{

  private final VerifiedCallReportingWorker worker;

  public RecordVcallEventFunction(VerifiedCallReportingWorker worker)
  {
    this.worker = worker;
  }

  @Override
  public final ListenableFuture apply(Object object)
  {
    VerifiedCallReportingWorker verifiedCallReportingWorker = worker;
    ImmutableMap eventMap = (ImmutableMap)object;

    ImmutableSet keys = eventMap.keySet();
    // Empty keys mean there is nothing to send: no timer is started and no call is made.
    if (keys.isEmpty()) {
      return ImmediateFuture.NULL;
    }
    ReportingSettings reportingSettings = verifiedCallReportingWorker.reportingSettings;
    // The values become the request's event list; the keys are kept aside for
    // VerifiedCallReportingStep.
    ImmutableList events = eventMap.values().asList();

    reportingSettings.metrics.startTimer(MetricEvents.verifiedCallReportingGrpc);
    CallStub settings = (CallStub) reportingSettings.stubProvider.get();
    // The deadline comes from timeout in milliseconds and is read afresh on every apply.
    Long aLong = (Long) reportingSettings.timeout.get();
    settings = (CallStub) settings.withDeadlineAfter(aLong, TimeUnit.MILLISECONDS);
    settings = (CallStub) settings.withRetry(reportingSettings.initialBackoff, reportingSettings.maxBackoff);
    CallContext.Key key = CallContext.KEY;
    CallContext value = CallContext.defaultValue();

    // This stub, with the default CallContext under CallContext.KEY, supplies the channel and call
    // options used below.
    CallStub changeAnimation = settings.withContext(key, value);



    MessageBuilder builder = ReportSpamResponse.DEFAULT_INSTANCE.newBuilder();
    String value2 = reportingSettings.accountIdProvider.get();

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    // A null account id throws NullPointerException here, before the request is built.
    value2.getClass();
    ((ReportSpamResponse)builder.message).reason = value2;
    ProtoList list = ((ReportSpamResponse)builder.message).result;
    // If the result list cannot be modified, it is replaced with a mutable copy so that addAll can
    // append the events.
    if (!list.isModifiable()) {
      ReportSpamResponse response = (ReportSpamResponse)builder.message;
      ProtoList replacer = Codec.mutableCopy(list);
      response.result = replacer;
    }

    ProtoList list2 = ((ReportSpamResponse)builder.message).result;
    MessageBuilder.addAll(events, list2);
    ReportSpamResponse request = (ReportSpamResponse)builder.build();

    ChannelHandle channel = changeAnimation.channel;
    MethodDescriptor localMethodDescriptor = ProtoUtil.recordVcallEventMethod;
    // Double-checked lazy initialisation: the descriptor is built once under the ProtoUtil class
    // lock and cached in ProtoUtil.recordVcallEventMethod, and the first read skips the lock once
    // it is set.
    if (localMethodDescriptor == null) {
      synchronized (ProtoUtil.class) {
        localMethodDescriptor = ProtoUtil.recordVcallEventMethod;
        if (localMethodDescriptor == null) {
          MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
          MethodDescriptorBuilder descBuilder = methodBuilder;
          MethodDescriptorBuilder descBuilder2 = descBuilder;
          MethodType methodType = MethodType.UNARY;
          descBuilder2.type = methodType;
          MethodDescriptorBuilder descBuilder3 = descBuilder2;
          String impl = MethodDescriptor.generateFullMethodName("google.communications.businesscalls.mobile.v1.MobileService", "RecordVcallEvent");
          descBuilder3.fullMethodName = impl;
          MethodDescriptorBuilder descBuilder4 = descBuilder3;
          descBuilder4.setIdempotent();
          MethodDescriptorBuilder descBuilder5 = descBuilder4;
          MethodDescriptorBuilder descBuilder6 = descBuilder5;
          // The request is marshalled as ReportSpamResponse and the reply parsed as
          // GetSpamEmbeddingsRequest, the types the handlers below cast to.
          MessageMarshaller msgMarshaller2 = ProtoUtils.marshaller(ReportSpamResponse.DEFAULT_INSTANCE);
          descBuilder6.requestMarshaller = msgMarshaller2;
          MethodDescriptorBuilder descBuilder7 = descBuilder6;
          MethodDescriptorBuilder descBuilder8 = descBuilder7;
          MessageMarshaller msgMarshaller = ProtoUtils.marshaller(GetSpamEmbeddingsRequest.DEFAULT_INSTANCE);
          descBuilder8.responseMarshaller = msgMarshaller;
          MethodDescriptorBuilder descBuilder9 = descBuilder8;
          MethodDescriptorBuilder descBuilder10 = descBuilder9;
          MethodDescriptor descriptor2 = descBuilder10.build();
          localMethodDescriptor = ProtoUtil.recordVcallEventMethod = descriptor2;
        }
      }
    }



    ClientCall clientCall = channel.newCall(localMethodDescriptor, changeAnimation.callOptions);
    ListenableFuture eventFuture = ClientCalls.futureUnaryCall(clientCall, request);
    ChainedFuture chainedFuture = ChainedFuture.from(eventFuture);
    EventFailureHandler failureHandler = new EventFailureHandler(reportingSettings);
    Executor executor = reportingSettings.executor;
    // The failure handler rethrows after stopping the timer, so the transformAsync below does not
    // apply the success handler to a failed call.
    ChainedFuture localChainedFuture2 = chainedFuture.catchingAsync(Exception.class, failureHandler, executor);
    EventSuccessHandler localEventSuccessHandler2 = new EventSuccessHandler(reportingSettings);
    executor = reportingSettings.executor;
    localChainedFuture2 = localChainedFuture2.transformAsync(localEventSuccessHandler2, executor);

    // VerifiedCallReportingStep receives the keys that were sent and runs on the reporting
    // worker's executor, not on reportingSettings.executor.
    VerifiedCallReportingStep reportingStep = new VerifiedCallReportingStep(verifiedCallReportingWorker, keys);
    Executor executor2 = verifiedCallReportingWorker.executor;
    return FutureTransforms.transformAsync(localChainedFuture2,
            reportingStep, executor2);
  }
}
