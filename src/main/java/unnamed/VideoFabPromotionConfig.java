/*
 * Holds the flag provider that VideoFabModelListTransform hands to VideoFabPromotionModel.
 */
package unnamed;

public final class VideoFabPromotionConfig {

  public final BindingProvider promoTypeFlag;

  public VideoFabPromotionConfig(BindingProvider promoTypeFlag) {
    this.promoTypeFlag = promoTypeFlag;
  }
}
