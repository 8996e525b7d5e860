package unnamed;

/**
 * The keys of an account's promo source: its own, made from the key of its status source, and
 * that key, so a change of the status is a change of its content.
 */
final class PromoContentKeyFunction implements Function {
  static final PromoContentKeyFunction INSTANCE = new PromoContentKeyFunction();

  private PromoContentKeyFunction() {}

  @Override
  public Object apply(Object statusKey) {
    return java.util.List.of("VoicemailPromo:" + statusKey, statusKey);
  }
}
