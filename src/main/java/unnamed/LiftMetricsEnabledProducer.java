/*
 * Decides whether lift-rate metrics apply to this call. b() collects the experiment, the incoming
 * number and the business info through Futures.allAsList, and c() unpacks them by the same
 * positions. The checks run in order: experiment off, number absent, business info absent; the
 * first one that fails is logged and the result stays true. Only when all three pass does the
 * business-specific experiment check decide the value, which is returned as an already-completed
 * future.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Produces the metrics enabled state for a specific business. */
public final class LiftMetricsEnabledProducer extends AbstractProducer {
  private final tyk abTestingProvider;
  private final tyk incomingNumberProvider;
  final private tyk businessInfoProvider;

  public LiftMetricsEnabledProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk abTestingProvider,
      tyk incomingNumberProvider,
      tyk businessInfoProvider) {
    super(executor, LogTags.forClass(LiftMetricsEnabledProducer.class), uiFactory);
    this.abTestingProvider = Producers.c(abTestingProvider);
    this.incomingNumberProvider = Producers.c(incomingNumberProvider);
    this.businessInfoProvider = Producers.c(businessInfoProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        abTestingProvider.d(), incomingNumberProvider.d(), businessInfoProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    VCallLiftRateMetricsExperiment abTesting = (VCallLiftRateMetricsExperiment) ((List) input).get(0);

    Optional incomingNumber = (Optional) ((List) input).get(1);
    Optional businessInfo = (Optional) ((List) input).get(2);

    // Stays enabled unless the business-specific check says otherwise.
    boolean shouldEnableLiftRateMetrics = true;

    // Each failed precondition only logs; none of these branches changes the flag, so even a
    // disabled experiment yields true.
    if (!abTesting.isEnabled()) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "produceLiftMetricsEnabledForBusiness",
              453,
              "VerificationProducerModule.java")
          .q("A/B testing is not enabled");
    } else if (!incomingNumber.isPresent()) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "produceLiftMetricsEnabledForBusiness",
              458,
              "VerificationProducerModule.java")
          .q("incoming number is not supported");
    }

    else if (!businessInfo.isPresent()) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "produceLiftMetricsEnabledForBusiness",
              463,
              "VerificationProducerModule.java")
          .q("business number info is not present");
    } else {
      // This branch is reached only with the experiment on and both optionals present, so the
      // casts and get() calls here never meet an empty value.
      shouldEnableLiftRateMetrics =
          abTesting.isEnabledForBusiness(
              ((VerifiedCallNumber) incomingNumber.get()).number, (BusinessInfoProto) businessInfo.get());
    }

    // Example: experiment enabled, number present, business info empty gives true; all three
    // present with isEnabledForBusiness returning false gives false.
    return Futures.immediateFuture(shouldEnableLiftRateMetrics);
  }
}
