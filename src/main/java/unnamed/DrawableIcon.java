/*
 * Renders a drawable resource as a centered, single-color icon inside given bounds. The drawable
 * is loaded once in the constructor; draw recolors it, fits a centered square scaled by sizeRatio,
 * and draws it. Equality uses only resource id and size ratio.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * An icon made from a drawable resource, tinted with the icon color.
 */
final class DrawableIcon implements IconRenderer {
  private final int resourceId;
  private final Drawable drawable;
  private final float sizeRatio;

  public DrawableIcon(Context context, int resourceId, float sizeRatio) {
    this.resourceId = resourceId;
    this.drawable = context.getResources().getDrawable(resourceId, null);
    this.sizeRatio = sizeRatio;
  }

  @Override
  public void draw(Canvas canvas, Rect bounds, int color) {
    // SRC_IN keeps the drawable's alpha but replaces its color; mutate keeps the filter off other
    // drawables sharing its constant state.
    drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);

    // Half the square's side, e.g. bounds 100x80 with ratio 0.5 give 80 * 0.5 / 2 = 20, so the
    // icon spans 40 px around the center.
    int drawableSize = (int) (Math.min(bounds.width(), bounds.height()) * sizeRatio / 2);
    Rect drawableBounds =
        new Rect(
            bounds.centerX() - drawableSize,
            bounds.centerY() - drawableSize,
            bounds.centerX() + drawableSize,
            bounds.centerY() + drawableSize);
    drawable.setBounds(drawableBounds);

    drawable.draw(canvas);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    DrawableIcon that = (DrawableIcon) other;
    return Float.compare(that.sizeRatio, sizeRatio) == 0 && that.resourceId == resourceId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(resourceId, sizeRatio);
  }
}
