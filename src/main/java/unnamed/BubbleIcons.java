package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Draws icons for the bubble at the size it shows them. */
public final class BubbleIcons {
  private BubbleIcons() {}

  /** The drawable drawn into a width-by-height bitmap, with the context's resources. */
  public static Drawable createScaledDrawable(
      Context context, Drawable drawable, int width, int height) {
    return new BitmapDrawable(context.getResources(), draw(drawable, width, height));
  }

  /** The drawable drawn into a width-by-height bitmap; null stays null. */
  public static Drawable resize(Drawable drawable, int width, int height) {
    if (drawable == null) {
      return null;
    }
    return new BitmapDrawable(null, draw(drawable, width, height));
  }

  private static Bitmap draw(Drawable drawable, int width, int height) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, width, height);
    drawable.draw(canvas);
    return bitmap;
  }
}
