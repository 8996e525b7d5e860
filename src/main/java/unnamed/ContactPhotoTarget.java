/*
 * Receives the outcome of an image load and completes the stored Completer with a drawable resized
 * to width by height, whether the load fails (error drawable) or succeeds (loaded drawable).
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class ContactPhotoTarget extends SizedTarget {
  final Completer callback;
  final int width;
  final int height;

  public ContactPhotoTarget(
      int targetWidth,
      int targetHeight,
      Completer callback,
      int width,
      int height) {
    super(targetWidth, targetHeight);
    this.callback = callback;
    this.width = width;
    this.height = height;
  }

  /**
   * The placeholder shown while loading doesn't complete; the error or loaded drawable does.
   */
  @Override
  public void onLoadStarted(Drawable drawable) {
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    callback.complete(BubbleIcons.resize(errorDrawable, width, height));
  }

  @Override
  public void onResourceReady(Object obj) {
    // The resource must be a Drawable; any other type throws ClassCastException here.
    Drawable drawable = (Drawable) obj;
    callback.complete(BubbleIcons.resize(drawable, width, height));
  }
}
