package unnamed;

public final class VideoFabPromotionConfig {

  public final uzm promoTypeFlag;

  public VideoFabPromotionConfig(uzm promoTypeFlag) {
    this.promoTypeFlag = promoTypeFlag;
  }
}
