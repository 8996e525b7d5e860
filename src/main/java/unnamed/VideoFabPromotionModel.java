/*
 * Promotion item for the video FAB list. Its constructor logs the promotion-type flag and maps its
 * string to promotionType: NONE gives 1, SIMPLE 2 and ANIMATED 3.
 */
package unnamed;

/**
 * Data item for the promotion shown in the video FAB list.
 */
public final class VideoFabPromotionModel implements ViewDataItem {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/videofab/dataservice/VideoFabPromotionModel");

  /** Indicates which promotion UI action to apply. */
  public final int promotionType;

  public VideoFabPromotionModel(BindingProvider promoTypeFlag) {
    LogBuilder logger = (LogBuilder) LOG.atInfo();
    logger.X(
        "com/android/dialer/videofab/dataservice/VideoFabPromotionModel",
        "<init>",
        29,
        "VideoFabPromotionModel.java");
    logger.log("Flag group_calling_promo_type: %s", promoTypeFlag.a());
    String promoType = (String) promoTypeFlag.a();
    int type;
    // Each case checks the hash and then equals. A string sharing a hash but failing equals falls
    // through to default, so only the three exact strings map.
    switch (promoType.hashCode()) {
      case 2402104:
        if (promoType.equals("NONE")) {
          type = 0;
          break;
        }
      case -12576349:
        if (promoType.equals("ANIMATED")) {
          type = 2;
          break;
        }
      case -1848957518:
        if (promoType.equals("SIMPLE")) {
          type = 1;
          break;
        }
      default:
        type = -1;
    }
    switch (type) {
      case 0:
        promotionType = 1;
        break;
      case 1:
        promotionType = 2;
        break;
      case 2:
        promotionType = 3;
        break;
      default:
        // Any other value, such as "FULL", throws IllegalArgumentException; a null flag value
        // already throws NullPointerException at hashCode.
        throw new IllegalArgumentException();
    }
  }
}
