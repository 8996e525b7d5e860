/*
 * Picks, from two parallel color arrays loaded from resources, the pair whose primary color has
 * the hue closest to a seed color. hueOf turns packed RGB into a hue fraction, and findClosest
 * scans the primaries by index and returns that index's primary and secondary as a
 * MaterialPalette.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

/** Helper class for matching an input color to a material color palette. */
public final class ColorPaletteMatcher {

  private final TypedArray primaryColors;
  private final TypedArray secondaryColors;

  public ColorPaletteMatcher(Context context) {
    Resources resources = context.getResources();
    primaryColors = resources.obtainTypedArray(R.array.color_palette_primary_colors);
    secondaryColors = resources.obtainTypedArray(R.array.color_palette_secondary_colors);
  }

  /** Returns the hue of the color in the range [0, 1). */
  public static float hueOf(int color) {
    // Alpha in the top byte is ignored by the masks.
    int r = color >> 16 & 0xff;
    int g = color >> 8 & 0xff;
    int b = color & 0xff;

    int max = Math.max(b, Math.max(r, g));
    int min = Math.min(b, Math.min(r, g));

    float h = 0f;
    if (max != min) {
      float delta = max - min;
      float red = (max - r) / delta;
      float green = (max - g) / delta;
      float blue = (max - b) / delta;

      // Example: pure green 0xFF00FF00 gives r=0, g=255, b=0, delta 255, red=1, green=0, blue=1; g
      // is the max, so h=(1+2-1)/6≈0.333.
      h = (r == max ? blue - green : g == max ? red + 2f - blue : green + 4f - red) / 6f;

      // Red-dominant colors can come out negative and are wrapped by adding 1: r=255, g=0, b=100
      // gives (0.608-1)/6≈-0.065, returned as ≈0.935.
      if (h < 0) {
        return h + 1;
      }
    }

    return h;
  }

  public final MaterialPalette findClosest(int seedColor) {
    float hue = hueOf(seedColor);

    float mindiff = Float.MAX_VALUE;
    int bestIndex = 0;
    for (int i = 0; i < primaryColors.length(); i++) {
      float diff = Math.abs(hueOf(primaryColors.getColor(i, 0)) - hue);
      // Strict comparison keeps the earliest index when two primaries tie.
      if (diff < mindiff) {
        bestIndex = i;
      }
      mindiff = Math.min(diff, mindiff);
    }

    return MaterialPalette.of(
        primaryColors.getColor(bestIndex, 0), secondaryColors.getColor(bestIndex, 0));
  }
}
