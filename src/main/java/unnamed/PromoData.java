package unnamed;

import java.util.Map;

/** A promotion about to be shown: the promotion, its account, what triggered it, its intents. */
public final class PromoData {
  public final Promotion promotion;
  public final String accountName;
  /** The event that triggered the promotion. */
  public final Object trigger;
  /** The intent of each of the promotion's actions, by action type. */
  public final Map intentMap;

  PromoData(Promotion promotion, String accountName, Object trigger, Map intentMap) {
    this.promotion = promotion;
    this.accountName = accountName;
    this.trigger = trigger;
    this.intentMap = intentMap;
  }
}
