/*
 * Window insets wrapper that can inset the platform insets by given offsets and that converts the
 * platform's mandatory system gesture insets once and caches them.
 */
package unnamed;

import android.view.WindowInsets;

/** Window insets that also provide the cached mandatory system gesture insets. */
class MandatoryGestureWindowInsets
    extends WindowInsetsImplApi28 {

  /**
   * Null until the first getMandatoryInsets call. The field is not synchronized, so concurrent
   * first calls may each convert.
   */
  private Insets mandatoryGestureInsets = null;

  public MandatoryGestureWindowInsets(
      WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
    super(windowInsetsCompat, windowInsets);
  }

  @Override
  public final WindowInsetsCompat replaceInsets(int left, int top, int right, int bottom) {
    // Builds a new compat object from an inset copy of the platform insets and leaves this object
    // unchanged.
    return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom));
  }

  @Override
  public final Insets getMandatoryInsets() {
    if (mandatoryGestureInsets == null) {
      mandatoryGestureInsets = Insets.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
    }
    return mandatoryGestureInsets;
  }
}
