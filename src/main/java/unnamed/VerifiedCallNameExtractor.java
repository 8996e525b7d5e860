/*
 * Singleton that reads a CallVerificationProto's E.164 number from its payload when flags is 4,
 * and from CallerVerificationInfo.DEFAULT_INSTANCE otherwise.
 */
package unnamed;

import java.util.function.Function;

final class VerifiedCallNameExtractor implements Function {
  static final Function INSTANCE = new VerifiedCallNameExtractor();

  private VerifiedCallNameExtractor() {}

  @Override
  public final Object apply(Object callVerification) {
    CallVerificationProto callVerificationProto = (CallVerificationProto) callVerification;
    return (callVerificationProto.flags == 4
            ? (CallerVerificationInfo) callVerificationProto.payload
            : CallerVerificationInfo.DEFAULT_INSTANCE)
        .phoneNumberE164;
  }
}
