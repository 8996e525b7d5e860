/*
 * Builds the caller status update request for a verified call from whichever response is
 * available. b() supplies push and pull responses as ProducedValue holders, and c() reads push
 * first: a present push message is copied field by field into a new CallerStatus inside a new
 * UpdateCallerStatusRequest. Otherwise a present pull response, already an
 * UpdateCallerStatusRequest, is returned as is, and when neither yields a value the default
 * instance is returned.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/** Generates the verification response for a given call. */
public final class VerificationResponseProducer extends AbstractProducer {

  private final tyk pushResponseProvider;
  private final tyk pullResponseProvider;

  public VerificationResponseProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk pushResponseProvider,
      tyk pullResponseProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(VerificationResponseProducer.class),
        featureProvider
    );
    this.pushResponseProvider = Producers.c(pushResponseProvider);
    this.pullResponseProvider = Producers.c(pullResponseProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        Producers.asProduced(this.pushResponseProvider.d()),
        Producers.asProduced(this.pullResponseProvider.d()));
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    final ProducedValue pushResponse = (ProducedValue) combinerInput.get(0);
    final ProducedValue pullResponse = (ProducedValue) combinerInput.get(1);
    // Push is tried first, so a present push message wins even when a pull response also exists.
    try {
      Optional optPush = (Optional) pushResponse.get();
      if (optPush.isPresent()) {
        LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
        logApi.withLogSite(
            "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
            "produceVerificationResponse", 204, "VerificationProducerModule.java");
        logApi.log("call verified using push response");
        PushNotificationMessage message = (PushNotificationMessage) optPush.get();
        // Both builders start from their default instances; the status is completed and set on the
        // request before the request itself is built.
        MessageBuilder requestBuilder = UpdateCallerStatusRequest.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder statusBuilder = CallerStatus.DEFAULT_INSTANCE.newBuilder();
        // Copy the built instance before mutating it.
        if (statusBuilder.isBuilt) {
          statusBuilder.copyOnWrite();
          statusBuilder.isBuilt = false;
        }
        CallerStatus status = (CallerStatus) statusBuilder.instance;
        // Each requireNonNull throws on a missing message field; the catch below then logs it and
        // moves on to the pull response instead of returning a partial status.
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
        // statusBuilder.build() is taken only after all seven status fields are set, so the
        // request embeds the completed status.
        request.status = Objects.requireNonNull((CallerStatus) statusBuilder.build());
        return Futures.immediateFuture((UpdateCallerStatusRequest) requestBuilder.build());
      }
    } catch (Exception e) {
      // Push failures are logged with their cause and do not prevent the pull attempt.
      LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
      logApi.withCause(e);
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "produceVerificationResponse", 219, "VerificationProducerModule.java");
      logApi.log("failed to produce push verification response");
    }
    try {
      // Reached when the push response was empty or its handling threw.
      Optional optPull = (Optional) pullResponse.get();
      if (optPull.isPresent()) {
        LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
        logApi.withLogSite(
            "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
            "produceVerificationResponse", 225, "VerificationProducerModule.java");
        logApi.log("call verified using pull response");
        // The pull value is cast and returned unchanged; no CallerStatus is built for it.
        return Futures.immediateFuture((UpdateCallerStatusRequest) optPull.get());
      }
    } catch (Exception e) {
      LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
      logApi.withCause(e);
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "produceVerificationResponse", 229, "VerificationProducerModule.java");
      logApi.log("failed to produce pull verification response");
    }
    // When neither response yields a value, the result is the default request, not an empty
    // Optional as in VerificationModeProducer.
    return Futures.immediateFuture(UpdateCallerStatusRequest.DEFAULT_INSTANCE);
  }
}
