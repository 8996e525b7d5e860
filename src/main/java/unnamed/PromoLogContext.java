package unnamed;

/** What a promo log line is about: the promotion and the account (event name) it is for. */
public final class PromoLogContext {
  public final Promotion promotion;
  public final String eventName;

  public PromoLogContext(Promotion promotion, String eventName) {
    this.promotion = promotion;
    this.eventName = eventName;
  }
}
