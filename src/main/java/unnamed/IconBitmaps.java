package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

/** Draws icons into bitmaps of a given size. */
public final class IconBitmaps {
  private IconBitmaps() {}

  /**
   * The icon (an {@link Icon} or a {@link Drawable}) drawn to fill a width by height bitmap, as a
   * drawable.
   */
  public static Drawable create(Context context, Object icon, int width, int height) {
    Drawable drawable =
        icon instanceof Icon ? ((Icon) icon).loadDrawable(context) : (Drawable) icon;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    if (drawable != null) {
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, width, height);
      drawable.draw(canvas);
    }
    return new BitmapDrawable(context.getResources(), bitmap);
  }
}
