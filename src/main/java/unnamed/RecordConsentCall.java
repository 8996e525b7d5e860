/*
 * Builds and sends the consent-record RPC once both input futures are done. It reads the device id
 * and the list of verification result names, then fills a CallRecordRequest from the caller's
 * VerifiedCallState and the client's settings. After starting the client's stopwatch and metric
 * timer, it issues a unary call whose response arrives as GetSpamNumbersRequest. doRegister runs
 * it through whenAllSucceed, so Futures.getDone finds both futures complete, and
 * RecordConsentSuccessHandler or RecordConsentFailureHandler later stops the timers.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class RecordConsentCall implements AsyncCallable {
  private final VerifiedCallRegistrationClient client;
  private final ListenableFuture numberFuture;
  private final VerifiedCallState request;
  private final boolean consented;
  private final ListenableFuture attributesFuture;

  public RecordConsentCall(VerifiedCallRegistrationClient client, ListenableFuture numberFuture,
      VerifiedCallState request, boolean consented, ListenableFuture attributesFuture) {
    this.client = client;
    this.numberFuture = numberFuture;
    this.request = request;
    this.consented = consented;
    this.attributesFuture = attributesFuture;
  }

  @Override
  public final ListenableFuture call() {
    VerifiedCallRegistrationClient registrator = this.client;
    ListenableFuture numFuture = this.numberFuture;
    VerifiedCallState request = this.request;
    boolean consented = this.consented;
    ListenableFuture attributesFuture = this.attributesFuture;

    MessageBuilder builder = CallRecordRequest.DEFAULT_INSTANCE.newBuilder();
    // Each field write below repeats this check; after the first reset isBuilt stays false until
    // build, so the later copies are skipped.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((CallRecordRequest) builder.message).eventCount = 1;

    String deviceId = (String) Futures.getDone(numFuture);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CallRecordRequest message = (CallRecordRequest) builder.message;
    // The getClass calls throw NullPointerException on a null value before it reaches the message.
    deviceId.getClass();
    message.deviceId = deviceId;
    String stateCode = request.countryCode;
    stateCode.getClass();
    message.phoneNumber = stateCode;

    // A missing stateList is replaced by the default timestamp, so businessInfo is never null.
    Timestamp businessInfo = request.stateList;
    if (businessInfo == null) {
      businessInfo = Timestamp.DEFAULT_INSTANCE;
    }
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CallRecordRequest) builder.message;
    businessInfo.getClass();
    message.businessInfo = businessInfo;
    // Consent gives 3 - 2 = 1 and refusal 4 - 2 = 2 for eventType.
    int event = 4;
    if (true == consented) {
      event = 3;
    }
    message.eventType = event - 2;

    Iterable attrib = (Iterable) Futures.getDone(attributesFuture);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CallRecordRequest) builder.message;
    ProtoList payload = message.payload;
    // An unmodifiable payload is swapped for a mutable copy first, since addAll writes the result
    // names into it in order.
    if (!payload.isModifiable()) {
      message.payload = Codec.mutableCopy(payload);
    }
    MessageBuilder.addAll(attrib, message.payload);

    String localeString = registrator.configStore.getVersionName();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CallRecordRequest) builder.message;
    localeString.getClass();
    message.locale = localeString;

    // Only with the enhanced flag on are the four verified-number fields copied: phoneNumber to
    // callId, version to timestamp, token to appVersion and idToken to sessionId; a missing
    // verifiedNumber contributes the default record's values.
    if ((Boolean) registrator.enhancedFlag.get()) {
      VerifiedNumberRecord numDetailsRecord = request.verifiedNumber;
      String cli = (numDetailsRecord == null ? VerifiedNumberRecord.DEFAULT_INSTANCE : numDetailsRecord).phoneNumber;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      message = (CallRecordRequest) builder.message;
      cli.getClass();
      message.callId = cli;

      VerifiedNumberRecord version = request.verifiedNumber;
      int timestamp = (version == null ? VerifiedNumberRecord.DEFAULT_INSTANCE : version).version;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      ((CallRecordRequest) builder.message).timestamp = timestamp;

      VerifiedNumberRecord semver = request.verifiedNumber;
      String currValue = (semver == null ? VerifiedNumberRecord.DEFAULT_INSTANCE : semver).token;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      message = (CallRecordRequest) builder.message;
      currValue.getClass();
      message.appVersion = currValue;

      VerifiedNumberRecord verifiedNumber2 = request.verifiedNumber;
      String sessionId = (verifiedNumber2 == null ? VerifiedNumberRecord.DEFAULT_INSTANCE : verifiedNumber2).idToken;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      message = (CallRecordRequest) builder.message;
      sessionId.getClass();
      message.sessionId = sessionId;
    }

    // Timing starts just before the stub is set up, so the handlers' elapsed time covers setup and
    // the call.
    registrator.stopwatch.start();
    registrator.metrics.startTimer(MetricEvents.verifiedCallRegistrationGrpc);

    // The stub is rebuilt per call with a deadline in milliseconds from deadlineMillis, both auth
    // interceptors, and the default call option.
    PrimeTimeChannel callTarget = ((MobileServiceStub) ((MobileServiceStub) ((MobileServiceStub)
            registrator.channelProvider.get())
            .withDeadlineAfter((Long) registrator.deadlineMillis.get(), TimeUnit.MILLISECONDS))
            .withInterceptors(registrator.primaryAuth, registrator.secondaryAuth))
        .withOption(CallDefaults.DEFAULT, CallDefaults.defaults());

    // The request is built only after every field is set; no later write touches the builder.
    CallRecordRequest request3 = (CallRecordRequest) builder.build();

    ChannelHandle nuChannel = callTarget.channel;
    // Lazily creates the RecordVcallUserConsent method descriptor.
    MethodDescriptor method = ProtoUtil.loggerB;
    if (method == null) {
      synchronized (ProtoUtil.class) {
        method = ProtoUtil.loggerB;
        if (method == null) {
          MethodDescriptorBuilder methodDescrBuilder = MethodDescriptor.newBuilder();
          methodDescrBuilder.type = MethodType.UNARY;
          methodDescrBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.communications.businesscalls.mobile.v1.MobileService",
              "RecordVcallUserConsent");
          methodDescrBuilder.enableLocalTracing();
          methodDescrBuilder.requestMarshaller = ProtoUtils.marshaller(CallRecordRequest.DEFAULT_INSTANCE);
          // Responses are decoded as GetSpamNumbersRequest, the type RecordConsentSuccessHandler
          // casts to.
          methodDescrBuilder.responseMarshaller = ProtoUtils.marshaller(GetSpamNumbersRequest.DEFAULT_INSTANCE);
          method = methodDescrBuilder.build();
          ProtoUtil.loggerB = method;
        }
      }
    }
    return ClientCalls.futureUnaryCall(nuChannel.newCall(method, callTarget.callOptions), request3);
  }
}
