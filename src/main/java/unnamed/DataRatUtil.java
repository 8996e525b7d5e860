package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Helpers of the network (Wi-Fi calling) icons of calls. */
public final class DataRatUtil {
  private DataRatUtil() {}

  /**
   * The 1-based icon variant of a stored variant number (0, 1, 2 ...); 0 for an unknown (negative)
   * number.
   */
  public static int mapDataRat(int stored) {
    return stored >= 0 ? stored + 1 : 0;
  }

  /** The set of call type icons holding the one drawable. */
  public static ImmutableSet createIcons(Context context, int drawableRes) {
    Drawable icon = context.getDrawable(drawableRes);
    return icon == null ? EmptyImmutableSet.EMPTY : ImmutableSet.of(icon);
  }
}
