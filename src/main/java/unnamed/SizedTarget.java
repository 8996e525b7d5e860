package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A target that an image is loaded into at a fixed size: told when the load starts, fails and
 * when the image is ready.
 */
public abstract class SizedTarget {
  public final int targetWidth;
  public final int targetHeight;

  protected SizedTarget(int targetWidth, int targetHeight) {
    this.targetWidth = targetWidth;
    this.targetHeight = targetHeight;
  }

  public abstract void onLoadStarted(Drawable placeholder);

  public abstract void onLoadFailed(Drawable errorDrawable);

  public abstract void onResourceReady(Object resource);
}
