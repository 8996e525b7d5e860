/*
 * Turns the phone-verified Boolean into the PHONE_NUMBER_VERIFIED promo metric: 1 for true, 0 for
 * false. A null input throws when unboxed.
 */
package unnamed;

public final class PhoneNumberVerifiedMapper implements Function {
  public static final Function INSTANCE = new PhoneNumberVerifiedMapper();

  private PhoneNumberVerifiedMapper() {}

  @Override
  public final Object apply(Object verified) {
    return PromoMetrics.of("PHONE_NUMBER_VERIFIED", ((Boolean) verified) ? 1 : 0);
  }
}
