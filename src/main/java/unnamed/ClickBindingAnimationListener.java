/*
 * Animation callback that ignores the animated value and, on every frame it receives, reapplies
 * only the config's icon and content description to the image view, leaving its click listener
 * unchanged.
 */
package unnamed;

import android.widget.ImageView;

final class ClickBindingAnimationListener implements FloatConsumer {
  private final ImageViewConfig imageViewConfig;
  private final ImageView imageView;

  public ClickBindingAnimationListener(ImageViewConfig imageViewConfig, ImageView imageView) {
    this.imageViewConfig = imageViewConfig;
    this.imageView = imageView;
  }

  @Override
  public final void accept(float f) {
    this.imageViewConfig.applyIcon(this.imageView);
  }
}
