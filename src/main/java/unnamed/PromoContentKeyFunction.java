package unnamed;

/** The key of an account's promo source, made from the key of its status source. */
final class PromoContentKeyFunction implements Function {
  static final PromoContentKeyFunction INSTANCE = new PromoContentKeyFunction();

  private PromoContentKeyFunction() {}

  @Override
  public Object apply(Object statusKey) {
    return "VoicemailPromo:" + statusKey;
  }
}
