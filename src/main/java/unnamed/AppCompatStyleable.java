package unnamed;

/**
 * The support library's styleable attribute arrays that the code reads by index. {@link #s} is
 * the popup window's: popupBackground (0), popupAnimationStyle (1), overlapAnchor (2).
 */
public final class AppCompatStyleable {
  public static final int[] s = {
    android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, android.R.attr.overlapAnchor
  };

  private AppCompatStyleable() {}
}
