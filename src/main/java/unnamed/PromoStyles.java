package unnamed;

import android.graphics.Color;
import java.util.List;

/** Reads the colors and per-theme styles of a growth promo's view spec. */
public final class PromoStyles {

  /** The style of one theme. */
  public static final class Style {
    public final TrackSpec trackSpec;

    Style(TrackSpec trackSpec) {
      this.trackSpec = trackSpec;
    }
  }

  private PromoStyles() {}

  /** An ARGB color from red, green and blue between 0 and 1; opaque. */
  public static int toColor(PointMessage color) throws PromoStyleException {
    return Color.rgb(channel(color.x), channel(color.y), channel(color.z));
  }

  private static int channel(float value) throws PromoStyleException {
    if (value < 0f || value > 1f) {
      throw new PromoStyleException("Color component out of range: " + value);
    }
    return Math.round(value * 255f);
  }

  /** Whether the styles leave the theme at its default: none are given. */
  public static boolean isDefaultStyle(int theme, List styles) {
    return styles.isEmpty();
  }

  /** The style of the theme (1 or 2): the theme's entry of the list. */
  public static Style styleFor(int theme, List styles) throws PromoStyleException {
    int index = theme - 1;
    if (index < 0 || index >= styles.size()) {
      throw new PromoStyleException("No style for theme " + theme);
    }
    return new Style((TrackSpec) styles.get(index));
  }
}
