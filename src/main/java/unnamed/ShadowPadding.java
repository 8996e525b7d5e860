package unnamed;

/**
 * The padding a card keeps around its content for its shadow: the shadow's width (half again as
 * much above and below, where the shadow falls), plus, when the content must not overlap the
 * rounded corners, the part of the corner radius that the rounding cuts off (1 - cos 45°).
 */
public final class ShadowPadding {
  private static final double CORNER_CUT = 1 - Math.cos(Math.toRadians(45));

  private ShadowPadding() {}

  public static float horizontalPadding(float cornerRadius, float shadowWidth, boolean overlapPrevented) {
    return overlapPrevented ? (float) (shadowWidth + CORNER_CUT * cornerRadius) : shadowWidth;
  }

  public static float verticalPadding(float cornerRadius, float shadowWidth, boolean overlapPrevented) {
    return overlapPrevented ? (float) (shadowWidth * 1.5f + CORNER_CUT * cornerRadius) : shadowWidth * 1.5f;
  }
}
