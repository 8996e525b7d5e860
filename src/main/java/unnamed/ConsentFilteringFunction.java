/*
 * Value function for VerifiedCallMapFilter. For one map entry it returns the stored
 * CallVerificationProto, or CallVerificationProto.DEFAULT_INSTANCE when the lift-rate experiment
 * excludes that caller's business.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

final class ConsentFilteringFunction implements Function {
  private final CallVerifierImpl verifier;
  private final ImmutableMap businessInfos;

  public ConsentFilteringFunction(CallVerifierImpl verifier, ImmutableMap businessInfos) {
    this.verifier = verifier;
    this.businessInfos = businessInfos;
  }

  @Override
  public final Object apply(Object entry) {
    CallVerifierImpl verifier = this.verifier;
    ImmutableMap businessInfos = this.businessInfos;
    Map.Entry entry2 = (Map.Entry) entry;
    CallVerificationProto callVerificationProto = (CallVerificationProto) entry2.getValue();
    // The E.164 number is read from the payload only when flags is 4; other entries read
    // CallerVerificationInfo.DEFAULT_INSTANCE.
    String phoneNumberE164 =
        (callVerificationProto.flags == 4
                ? (CallerVerificationInfo) callVerificationProto.payload
                : CallerVerificationInfo.DEFAULT_INSTANCE)
            .phoneNumberE164;
    if (!StringUtil.isNullOrEmpty(phoneNumberE164) && businessInfos.containsKey(phoneNumberE164)) {
      Optional<BusinessInfoProto> businessInfo =
          (Optional<BusinessInfoProto>) businessInfos.get(phoneNumberE164);
      // The entry is replaced only when the number is non-blank, is a key in businessInfos, its
      // Optional is present and isEnabledForBusiness returns false. An absent Optional keeps the
      // entry.
      if (businessInfo.isPresent()
          && !verifier.liftRateExperiment.isEnabledForBusiness(phoneNumberE164, businessInfo.get())) {
        return CallVerificationProto.DEFAULT_INSTANCE;
      }
    }
    return (CallVerificationProto) entry2.getValue();
  }
}
