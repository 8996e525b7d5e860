/*
 * Builds the CONSTELLATION_CONSENTED promo metric from a VerifiedCallState. Its codes differ from
 * ConsentStatusMapper's: CONSENTED is 1, NOT_CONSENTED is 2, and unknown or unrecognised versions
 * are 0.
 */
package unnamed;

public final class ConstellationConsentedMapper implements Function {
  public static final Function INSTANCE = new ConstellationConsentedMapper();

  private ConstellationConsentedMapper() {}

  @Override
  public final Object apply(Object state) {
    ConsentStatus consentStatus = ConsentStatus.fromValue(((VerifiedCallState) state).version);
    if (consentStatus == null) {
      consentStatus = ConsentStatus.CONSENT_STATUS_UNKNOWN;
    }
    int value =
        consentStatus == ConsentStatus.CONSENTED
            ? 1
            : consentStatus == ConsentStatus.NOT_CONSENTED ? 2 : 0;
    return PromoMetrics.of("CONSTELLATION_CONSENTED", value);
  }
}
