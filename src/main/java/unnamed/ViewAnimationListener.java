/*
 * Re-applies the bound image to the view on every animation frame, ignoring the progress value.
 */
package unnamed;

import android.widget.ImageView;

public final class ViewAnimationListener implements FloatUpdateListener {
  private final ImageBinding animator;
  private final ImageView imageView;

  public ViewAnimationListener(ImageBinding animator, ImageView imageView) {
    this.animator = animator;
    this.imageView = imageView;
  }

  @Override
  public final void onAnimationProgress(float progress) {
    animator.applyImage(imageView);
  }
}
