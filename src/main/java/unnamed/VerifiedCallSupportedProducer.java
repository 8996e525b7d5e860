/*
 * Decides whether verified-call handling applies to this call. b() joins the feature flag, the
 * incoming number and the call direction through Futures.allAsList, and c() reads them by the same
 * positions. The checks run in order: feature flag, number present, call incoming; the first one
 * that fails is logged and makes the result false, and the later checks are skipped. Only when all
 * pass is the result true, returned as an already-completed future.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Returns true if Verified Call is supported. */
public final class VerifiedCallSupportedProducer extends AbstractProducer {

  final private tyk featureFlagProvider;
  private final tyk incomingNumberProvider;
  final private tyk isIncomingProvider;

  public VerifiedCallSupportedProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk featureFlagProvider,
      tyk incomingNumberProvider,
      tyk isIncomingProvider) {
    super(executor, LogTags.forClass(VerifiedCallSupportedProducer.class), uiFactory);
    this.featureFlagProvider = Producers.c(featureFlagProvider);
    this.incomingNumberProvider = Producers.c(incomingNumberProvider);
    this.isIncomingProvider = Producers.c(isIncomingProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        featureFlagProvider.d(), incomingNumberProvider.d(), isIncomingProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    VerifiedCallEnabledChecker featureFlag = (VerifiedCallEnabledChecker) ((List) input).get(0);

    Optional incomingNumber = (Optional) ((List) input).get(1);
    boolean isIncoming = (Boolean) ((List) input).get(2);

    // Defaults to true; each else-if branch below sets false, so exactly one reason is logged for
    // each unsupported call.
    boolean shouldSupportVerifiedCall = true;

    if (!featureFlag.isEnabled()) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "produceIsVerifiedCallSupported",
              431,
              "VerificationProducerModule.java")
          .q("feature is not enabled");

      shouldSupportVerifiedCall = false;
    } else if (!incomingNumber.isPresent()) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "produceIsVerifiedCallSupported",
              435,
              "VerificationProducerModule.java")
          .q("incoming number is not supported");

      shouldSupportVerifiedCall = false;
    }

    else if (!isIncoming) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "produceIsVerifiedCallSupported",
              439,
              "VerificationProducerModule.java")
          .q("call is not incoming");

      // Example: flag on, number present and an outgoing call reach this branch and give false.
      shouldSupportVerifiedCall = false;
    }

    // Unlike LiftMetricsEnabledProducer, a failed check here turns the answer off rather than
    // leaving it true.
    return Futures.immediateFuture(shouldSupportVerifiedCall);
  }
}
