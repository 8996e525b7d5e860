/*
 * Final combining step of getVerifiedCall. It reads the finished business lookup and logo. For a
 * business the lift-rate experiment excludes it returns an empty CallVerificationInfo; otherwise
 * it fills the builder from the CallerStatus and builds it.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class VerifiedCallBuilderTask implements Callable {
  private final CallVerifierImpl verifier;
  private final ListenableFuture businessFuture;
  private final ListenableFuture logoFuture;
  private final String phoneNumber;
  private final CallerStatus callerStatus;
  private final CallVerificationInfoBuilder builder;

  public VerifiedCallBuilderTask(
      CallVerifierImpl verifier,
      ListenableFuture businessFuture,
      ListenableFuture logoFuture,
      String phoneNumber,
      CallerStatus callerStatus,
      CallVerificationInfoBuilder builder) {
    this.verifier = verifier;
    this.businessFuture = businessFuture;
    this.logoFuture = logoFuture;
    this.phoneNumber = phoneNumber;
    this.callerStatus = callerStatus;
    this.builder = builder;
  }

  @Override
  public final Object call() {
    CallVerifierImpl verifier = this.verifier;
    ListenableFuture businessFuture = this.businessFuture;
    ListenableFuture logoFuture = this.logoFuture;
    String phoneNumber = this.phoneNumber;
    CallerStatus callerStatus = this.callerStatus;
    CallVerificationInfoBuilder builder = this.builder;
    // VerifiedCallLoader runs this only after both futures succeed; getDone would throw on a
    // pending future.
    Optional businessInfo = (Optional) Futures.getDone(businessFuture);
    BusinessLogo businessLogo = (BusinessLogo) Futures.getDone(logoFuture);
    CallVerificationInfo result;
    // The result is empty only when all three hold: the lookup found a business, the experiment is
    // on, and isEnabledForBusiness is false. An absent business always gets the full info.
    if (businessInfo.isPresent()
        && verifier.liftRateExperiment.isEnabled()
        && !verifier.liftRateExperiment.isEnabledForBusiness(
            phoneNumber, (BusinessInfoProto) businessInfo.get())) {
      result = CallVerificationInfo.empty();
    } else {
      // Blank CallerStatus fields are skipped, so they never overwrite what the builder already
      // holds.
      if (!callerStatus.businessName.isEmpty()) {
        builder.setBusinessName(callerStatus.businessName);
      }
      if (!callerStatus.logoUrl.isEmpty()) {
        builder.setBusinessLogoUrl(callerStatus.logoUrl);
      }
      if (!callerStatus.callReason.isEmpty()) {
        builder.setCallReason(callerStatus.callReason);
      }
      // The logo is set every time, even when the CallerStatus logo URL was blank.
      builder.setBusinessLogo(businessLogo);
      result = builder.build();
    }
    return result;
  }
}
