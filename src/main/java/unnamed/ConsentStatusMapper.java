/*
 * Converts a cached VerifiedCallState into ConstellationDetails. The numeric version is read as a
 * ConsentStatus and mapped to a code, and the state's phone number is wrapped in an Optional.
 */
package unnamed;

import java.util.Optional;

final class ConsentStatusMapper implements Function {
  static final Function INSTANCE = new ConsentStatusMapper();

  private ConsentStatusMapper() {}

  @Override
  public final Object apply(Object state) {
    VerifiedCallState verifiedCallState = (VerifiedCallState) state;
    ConstellationDetailsBuilder builder = new ConstellationDetailsBuilder(null);
    int consentStatusType;
    // Values that fromValue does not recognise count as CONSENT_STATUS_UNKNOWN. CONSENTED gives 2,
    // NOT_CONSENTED gives 3, and everything else gives 1.
    ConsentStatus consentStatus = ConsentStatus.fromValue(verifiedCallState.version);
    if (consentStatus == null) {
      consentStatus = ConsentStatus.CONSENT_STATUS_UNKNOWN;
    }
    if (consentStatus == ConsentStatus.CONSENTED) {
      consentStatusType = 2;
    } else if (consentStatus == ConsentStatus.NOT_CONSENTED) {
      consentStatusType = 3;
    } else {
      consentStatusType = 1;
    }
    builder.consentStatus = consentStatusType;
    // Optional.of throws NullPointerException if the state's phone number is null.
    builder.verifiedPhoneNumber = Optional.of(verifiedCallState.phoneNumber);
    String missing;
    if (builder.consentStatus == 0) {
      missing = " consentStatus";
    } else {
      missing = "";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
    return new ConstellationDetails(builder.consentStatus, builder.verifiedPhoneNumber);
  }
}
