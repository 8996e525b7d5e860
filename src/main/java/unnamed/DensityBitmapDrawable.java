package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A drawable that draws a bitmap, scaled for the resources' density. */
public abstract class DensityBitmapDrawable extends BitmapDrawable {
  protected DensityBitmapDrawable(Resources resources, Bitmap bitmap) {
    super(resources, bitmap);
  }
}
