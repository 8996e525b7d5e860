package unnamed;

public final class PhoneNumberVerifiedMapper implements Function2 {
  public static final Function2 INSTANCE = new PhoneNumberVerifiedMapper();

  private PhoneNumberVerifiedMapper() {}

  @Override
  public final Object apply(Object verified) {
    return PromoMetrics.of("PHONE_NUMBER_VERIFIED", ((Boolean) verified) ? 1 : 0);
  }
}
