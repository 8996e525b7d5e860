package unnamed;

import android.graphics.Bitmap;

/**
 * Loads a verified business logo at the given square size and changes it with the transformation
 * (the verified badge) before handing it on.
 */
public final class LogoTransformOptions extends LogoFetchResult {
  private final Transformation transformation;

  public LogoTransformOptions(int size, Transformation transformation) {
    super(size, size);
    this.transformation = transformation;
  }

  @Override
  public void onResourceReady(Object resource) {
    if (resource instanceof Bitmap && transformation instanceof BitmapTransformation) {
      resource =
          ((BitmapTransformation) transformation)
              .transform((Bitmap) resource, targetWidth, targetHeight);
    }
    super.onResourceReady(resource);
  }
}
