/*
 * Draws a filled circle in a background color, then hands the same bounds to an IconRenderer that
 * draws the icon on top in a tint color. Colors come either straight from the first constructor
 * or, in the second, from IconDependencies: tint from the theme helper, background from a fixed
 * color resource or, when a colorKey is given, from a theme-chosen color array indexed by the
 * key's hash. One Paint serves draw, setAlpha and setColorFilter. Equality covers the renderer and
 * both colors.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * A drawable that draws a circle in the background color with an icon on top, drawn in the tint
 * color.
 */
final class IconDrawable extends Drawable {

  private final IconRenderer renderer;
  private final int backgroundColor;
  private final int tintColor;
  private final Paint paint;

  public IconDrawable(IconRenderer renderer, int tintColor, int backgroundColor) {
    this.renderer = renderer;
    this.tintColor = tintColor;
    this.backgroundColor = backgroundColor;
    this.paint = createPaint();
  }

  public IconDrawable(
      IconDependencies dependencies,
      IconRenderer renderer,
      String colorKey) {
    this.renderer = renderer;

    Context context = (Context) dependencies.contextProvider.a();
    IconDependencies.checkNotNull(context, 1);

    ClientInfoUtils themeProvider = (ClientInfoUtils) dependencies.themeProvider.a();
    IconDependencies.checkNotNull(themeProvider, 2);
    final BindingProvider darkThemeProvider = dependencies.darkThemeProvider;

    int backgroundColor = context.getColor(2131100077);
    // Unboxing means a null from the dark-theme provider throws NullPointerException.
    boolean isDarkTheme = (Boolean) darkThemeProvider.a();
    int tintColor = themeProvider.getColor(context);

    if (colorKey != null) {
      // Theme attribute pointing at the array of background colors to pick from.
      int resId = isDarkTheme ? 2130969431 : 2130968833;
      int colorsRes;

      TypedArray ta = context.obtainStyledAttributes(new int[] {resId});
      try {
        // If the theme does not resolve the attribute, the fallback array resource is used.
        colorsRes = ta.getResourceId(0, 2130903058);
      } finally {
        // Recycling in finally releases the TypedArray even if reading it throws.
        ta.recycle();
      }

      int[] colors = context.getResources().getIntArray(colorsRes);
      // abs after the remainder keeps negative hashes in range: a hash of -7 with 5 colors gives
      // -7 % 5 = -2, so index 2. Equal keys always get the same color; an empty array throws
      // ArithmeticException.
      backgroundColor = colors[Math.abs(colorKey.hashCode() % colors.length)];
    }

    this.tintColor = tintColor;
    this.backgroundColor = backgroundColor;
    this.paint = createPaint();
  }

  private static Paint createPaint() {
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setDither(true);
    return paint;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // Invisible or empty bounds draw nothing, and the renderer is not called.
    if (!isVisible() || bounds.isEmpty()) {
      return;
    }

    paint.setColor(backgroundColor);
    int size = Math.min(bounds.width(), bounds.height());
    canvas.drawCircle(bounds.centerX(), bounds.centerY(), size / 2f, paint);

    // Drawn after the circle so the icon sits on top; the renderer gets the full bounds, not just
    // the circle's square.
    renderer.draw(canvas, bounds, tintColor);
  }

  @Override
  public void setAlpha(int alpha) {
    // Alpha and color filter apply to this paint, which draws only the background circle;
    // renderers draw with their own paint or drawable.
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void getOutline(Outline outline) {
    outline.setOval(getBounds());
    outline.setAlpha(1);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    IconDrawable that = (IconDrawable) other;
    return backgroundColor == that.backgroundColor
        && tintColor == that.tintColor
        && Objects.equals(renderer, that.renderer);
  }

  @Override
  public int hashCode() {
    return Objects.hash(renderer, backgroundColor, tintColor);
  }
}
