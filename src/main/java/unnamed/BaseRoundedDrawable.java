/*
 * Draws a bitmap with rounded corners through a clamped BitmapShader. Each draw asks the
 * subclass's applyGravity where the bitmap goes in the bounds, maps the shader onto that
 * rectangle, and fills a rounded rectangle with it. Alpha and color filter changes go to the
 * shared paint and trigger a redraw.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Stand-in for the support library's rounded bitmap drawable: draws a bitmap, placed in the
 * bounds by gravity, with rounded corners.
 */
public abstract class BaseRoundedDrawable extends Drawable {
  protected final Bitmap bitmap;
  protected final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
  /** Where the bitmap is drawn; kept up to date by {@link #updateDstRect()}. */
  protected final Rect dstRect = new Rect();
  protected float cornerRadius;
  private final RectF dstRectF = new RectF();
  private final int bitmapWidth;
  private final int bitmapHeight;
  private int gravity = Gravity.FILL;

  protected BaseRoundedDrawable(Resources res, Bitmap bitmap) {
    this.bitmap = bitmap;
    if (bitmap != null) {
      // The size is scaled to the resources' display density when resources are given, and
      // otherwise to the bitmap's own density, so the intrinsic size is in target pixels.
      int density = res != null ? res.getDisplayMetrics().densityDpi : bitmap.getDensity();
      bitmapWidth = bitmap.getScaledWidth(density);
      bitmapHeight = bitmap.getScaledHeight(density);
      paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    } else {
      // With no bitmap the intrinsic size is -1, which Drawable treats as having no intrinsic
      // size, and draw paints nothing.
      bitmapWidth = -1;
      bitmapHeight = -1;
    }
  }

  /** Places a w-by-h image inside the container. */
  public abstract void applyGravity(int gravity, int w, int h, Rect container, Rect outRect);

  public void setCornerRadius(float cornerRadius) {
    this.cornerRadius = cornerRadius;
    invalidateSelf();
  }

  /** Recomputes where the bitmap goes in the current bounds. */
  protected final void updateDstRect() {
    applyGravity(gravity, bitmapWidth, bitmapHeight, getBounds(), dstRect);
    dstRectF.set(dstRect);
    if (bitmap != null) {
      android.graphics.Matrix matrix = new android.graphics.Matrix();
      matrix.setTranslate(dstRectF.left, dstRectF.top);
      // Scales the shader from the bitmap's raw pixel size to the destination rectangle. For
      // example, a 100-pixel-wide bitmap placed in a 200-pixel-wide rectangle is drawn at scale 2.
      matrix.preScale(
          dstRectF.width() / bitmap.getWidth(), dstRectF.height() / bitmap.getHeight());
      paint.getShader().setLocalMatrix(matrix);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if (bitmap == null) {
      return;
    }
    // The placement is recomputed on every draw, so a change of bounds needs no separate update.
    updateDstRect();
    canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, paint);
  }

  @Override
  public int getIntrinsicWidth() {
    return bitmapWidth;
  }

  @Override
  public int getIntrinsicHeight() {
    return bitmapHeight;
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
