package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the outside card view's background (RoundRectDrawable): a rectangle of one colour
 * with rounded corners, optionally inset by the card's elevation padding.
 */
public final class RoundedDrawable extends Drawable {
  public float cornerRadius;
  /** Width of the inset kept for the card's shadow. */
  public float strokeWidth;
  public boolean paddingEnabled;
  public boolean overlapPrevented;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
  private final RectF bounds = new RectF();

  public RoundedDrawable(int color, float cornerRadius) {
    this.cornerRadius = cornerRadius;
    paint.setColor(color);
  }

  public void setColor(int color) {
    paint.setColor(color);
    invalidateSelf();
  }

  /** Recomputes the drawn rectangle from the given bounds, or the current ones when null. */
  public void updateBounds(Rect newBounds) {
    Rect source = newBounds == null ? getBounds() : newBounds;
    bounds.set(source.left, source.top, source.right, source.bottom);
    if (paddingEnabled) {
      bounds.inset(strokeWidth, strokeWidth);
    }
  }

  @Override
  protected void onBoundsChange(Rect newBounds) {
    super.onBoundsChange(newBounds);
    updateBounds(newBounds);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
  }

  @Override
  public void getOutline(Outline outline) {
    Rect outlineBounds = new Rect();
    bounds.round(outlineBounds);
    outline.setRoundRect(outlineBounds, cornerRadius);
  }

  @Override
  public void setAlpha(int alpha) {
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
}
