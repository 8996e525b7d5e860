package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/** Generates the verification response for a given call. */
public final class VerificationResponseProducer extends ProducesMethodBase {

  private final InputProducer pushResponseProvider;
  private final InputProducer pullResponseProvider;

  public VerificationResponseProducer(
      Provider2 featureProvider,
      Provider2 backgroundExecutor,
      InputProducer pushResponseProvider,
      InputProducer pullResponseProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(VerificationResponseProducer.class),
        featureProvider
    );
    this.pushResponseProvider = ProducerFutures.nonCancellingView(pushResponseProvider);
    this.pullResponseProvider = ProducerFutures.nonCancellingView(pullResponseProvider);
  }

  @Override
  protected final ResultFuture gatherInputs() {
    return Futures3.allAsList(
        ProducerFutures.asProduced(this.pushResponseProvider.get()),
        ProducerFutures.asProduced(this.pullResponseProvider.get()));
  }

  @Override
  public final ResultFuture produce(Object input) {
    final List combinerInput = (List) input;
    final ProducedValue pushResponse = (ProducedValue) combinerInput.get(0);
    final ProducedValue pullResponse = (ProducedValue) combinerInput.get(1);
    // Push is tried first and pull is the fallback. A failure while building the push request is
    // caught and logged, and then pull is tried.
    try {
      Optional optPush = (Optional) pushResponse.get();
      if (optPush.isPresent()) {
        LogApi logApi = (LogApi) VerificationProducerModule.logger.atInfo();
        logApi.withLogSite(
            "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
            "produceVerificationResponse", 204, "VerificationProducerModule.java");
        logApi.log("call verified using push response");
        PushNotificationMessage message = (PushNotificationMessage) optPush.get();
        MessageBuilder requestBuilder = UpdateCallerStatusRequest.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder statusBuilder = CallerStatus.DEFAULT_INSTANCE.createBuilder();
        // Copy the built instance before mutating it.
        if (statusBuilder.isBuilt) {
          statusBuilder.copyOnWrite();
          statusBuilder.isBuilt = false;
        }
        CallerStatus status = (CallerStatus) statusBuilder.instance;
        // Every copied field must be non-null. One null makes requireNonNull throw, which discards
        // the push request and falls back to pull.
        status.senderId = Objects.requireNonNull(message.agentId);
        status.sentTimeMicros = Objects.requireNonNull(message.sentTimeMicros);
        status.msisdn = Objects.requireNonNull(message.remoteNumber);
        status.logoUrl = Objects.requireNonNull(message.logoUrl);
        status.businessName = Objects.requireNonNull(message.businessName);
        status.checkCode = Objects.requireNonNull(message.reasonId);
        status.campaignId = Objects.requireNonNull(message.campaignId);
        if (requestBuilder.isBuilt) {
          requestBuilder.copyOnWrite();
          requestBuilder.isBuilt = false;
        }
        UpdateCallerStatusRequest request = (UpdateCallerStatusRequest) requestBuilder.instance;
        // The status is built and attached before the request is built, so the returned request
        // holds the finished status.
        request.status = Objects.requireNonNull((CallerStatus) statusBuilder.build());
        return Futures3.immediateFuture((UpdateCallerStatusRequest) requestBuilder.build());
      }
    } catch (Exception e) {
      LogApi logApi = (LogApi) VerificationProducerModule.logger.atInfo();
      logApi.withCause(e);
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "produceVerificationResponse", 219, "VerificationProducerModule.java");
      logApi.log("failed to produce push verification response");
    }
    try {
      Optional optPull = (Optional) pullResponse.get();
      if (optPull.isPresent()) {
        LogApi logApi = (LogApi) VerificationProducerModule.logger.atInfo();
        logApi.withLogSite(
            "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
            "produceVerificationResponse", 225, "VerificationProducerModule.java");
        logApi.log("call verified using pull response");
        // The pull response already is a complete request, so it is returned unchanged.
        return Futures3.immediateFuture((UpdateCallerStatusRequest) optPull.get());
      }
    } catch (Exception e) {
      LogApi logApi = (LogApi) VerificationProducerModule.logger.atInfo();
      logApi.withCause(e);
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "produceVerificationResponse", 229, "VerificationProducerModule.java");
      logApi.log("failed to produce pull verification response");
    }
    // With no usable push or pull, the default request is returned. Callers never get an empty
    // Optional or a failed future from this path.
    return Futures3.immediateFuture(UpdateCallerStatusRequest.DEFAULT_INSTANCE);
  }
}
