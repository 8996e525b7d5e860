package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Stand-in for the image loader's bitmap transformation: changes a loaded bitmap before it is
 * shown, and names itself in the disk cache key so transformed results are cached apart.
 */
public abstract class BitmapTransformation implements Transformation {
  /** The transformed bitmap, sized for outWidth by outHeight. */
  protected abstract Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight);

  public abstract void updateDiskCacheKey(MessageDigest messageDigest);

  /** The transformed bitmap, sized for outWidth by outHeight; no bitmap pool is used. */
  public final Bitmap transform(Bitmap bitmap, int outWidth, int outHeight) {
    return transform(null, bitmap, outWidth, outHeight);
  }
}
