package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

/** The bitmap drawable made for the platform's drawing. */
public final class PlatformBitmapDrawable extends DensityBitmapDrawable {
  public PlatformBitmapDrawable(Resources resources, Bitmap bitmap) {
    super(resources, bitmap);
  }
}
