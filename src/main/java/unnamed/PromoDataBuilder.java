/*
 * Gathers a promotion, its account, trigger and intent map into a PromoData; build fails only when
 * no promotion was set.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Builds a {@link PromoData}; the promotion is required. */
public final class PromoDataBuilder {
  /**
   * Set by direct assignment and may stay null.
   */
  public String accountName;
  private Promotion promotion;
  private Object trigger;
  /**
   * Starts as an empty map, so an unset map is never null; setIntentMap stores whatever it is
   * given without a check.
   */
  private Map intentMap = Collections.emptyMap();

  public PromoDataBuilder setPromotion(Promotion promotion) {
    this.promotion = promotion;
    return this;
  }

  public PromoDataBuilder setTrigger(Object trigger) {
    this.trigger = trigger;
    return this;
  }

  public PromoDataBuilder setIntentMap(Map intentMap) {
    this.intentMap = intentMap;
    return this;
  }

  public PromoData build() {
    if (promotion == null) {
      throw new IllegalStateException("Missing required properties: promotion");
    }
    return new PromoData(promotion, accountName, trigger, intentMap);
  }
}
