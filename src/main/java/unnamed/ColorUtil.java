/*
 * Does color arithmetic on packed ARGB ints: it composites one color over another, and it replaces
 * a color's alpha byte.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtil {
    static {
        new ThreadLocal<>();
    }

    /**
     * Composites foreground over background with the source-over rule, and integer division
     * truncates each result. For an opaque background, blendedAlpha is 255. Pure red at alpha 128
     * over opaque black gives a red channel of (255*255*128)/(255*255) = 128.
     */
    public static int blendColors(int foregroundColor, int backgroundColor) {
        int backgroundAlpha = Color.alpha(backgroundColor);
        int foregroundAlpha = Color.alpha(foregroundColor);
        int blendedAlpha = 255 - (255 - backgroundAlpha) * (255 - foregroundAlpha) / 255;
        int blendedRed = blendChannel(Color.red(foregroundColor), foregroundAlpha, Color.red(backgroundColor), backgroundAlpha, blendedAlpha);
        int blendedGreen = blendChannel(Color.green(foregroundColor), foregroundAlpha, Color.green(backgroundColor), backgroundAlpha, blendedAlpha);
        int blendedBlue = blendChannel(Color.blue(foregroundColor), foregroundAlpha, Color.blue(backgroundColor), backgroundAlpha, blendedAlpha);
        return Color.argb(blendedAlpha, blendedRed, blendedGreen, blendedBlue);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }

        // Clears the top byte and ORs in the new alpha, so withAlpha(0xFF112233, 0x80) gives
        // 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    private static int blendChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int blendedAlpha) {
        // When both input alphas are zero, blendedAlpha is 0. Returning 0 here avoids dividing by
        // zero.
        if (blendedAlpha == 0) {
            return 0;
        } else {
            return (foregroundChannel * 255 * foregroundAlpha + backgroundChannel * backgroundAlpha * (255 - foregroundAlpha)) / (blendedAlpha * 255);
        }
    }
}
