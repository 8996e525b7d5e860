/*
 * Decides voice call eligibility from a CallSnapshot and three boolean flags, which b() gathers
 * with Futures.allAsList and c() reads back at index 0 to 3. The call contributes only its
 * verification status.
 */
package unnamed;

import java.util.List;

/** Producer for voice call eligibility. */
public final class VoiceCallEligibilityProducer extends AbstractProducer {

  private final tyk callProducer;
  private final tyk eligibilityProducer;
  private final tyk upgradeProducer;
  private final tyk upgradeRequestProducer;

  public VoiceCallEligibilityProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk callProducer,
      tyk eligibilityProducer,
      tyk upgradeProducer,
      tyk upgradeRequestProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            VoiceCallEligibilityProducer.class),
        lightweightExecutorService);
    this.callProducer = Producers.c(callProducer);
    this.eligibilityProducer = Producers.c(eligibilityProducer);
    this.upgradeProducer = Producers.c(upgradeProducer);
    this.upgradeRequestProducer = Producers.c(upgradeRequestProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        callProducer.d(),
        eligibilityProducer.d(),
        upgradeProducer.d(),
        upgradeRequestProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    // Index positions mirror the allAsList order in b(). Moving a dependency in one place without
    // the other would feed a flag into the wrong variable, or make a cast fail.
    CallSnapshot callSnapshot = (CallSnapshot) args.get(0);
    boolean videoCallEligible = (Boolean) args.get(1);
    boolean videoUpgradeEligible = (Boolean) args.get(2);
    boolean videoUpgradeRequest = (Boolean) args.get(3);

    // This requires no pending upgrade request, no upgrade eligibility, video-call eligibility,
    // and a lookup that verified the caller (3). If any one fails, the result is false.
    boolean isEligible =
        !videoUpgradeRequest
            && !videoUpgradeEligible
            && videoCallEligible
            && callSnapshot.getVerificationStatus() == 3;
    // Example: with the upgrade request false, upgrade eligibility false and video-call
    // eligibility true, a verification status of 2 still gives false; only 3 gives true.
    return Futures.immediateFuture(isEligible);
  }
}
