/*
 * Drives an ImageView's alpha from the animated value in two halves. Below 0.5 it interpolates
 * from the start alpha to 0 over the range 0 to 0.5. From 0.5 up it interpolates from 0 to 1 over
 * the range 0.5 to 1, giving a fade-out followed by a fade-in.
 */
package unnamed;

import android.widget.ImageView;

final class AlphaAnimationListener2 implements FloatConsumer {
  private final float startAlpha;
  private final ImageView imageView;

  public AlphaAnimationListener2(float startAlpha, ImageView imageView) {
    this.startAlpha = startAlpha;
    this.imageView = imageView;
  }

  @Override
  public final void accept(float animatedFraction) {
    float begin = this.startAlpha;
    float alpha;
    // A value of exactly 0.5 takes the second branch, so the fade-in half begins at 0.5.
    if (animatedFraction < 0.5f) {
      alpha = Animation.interpolate(begin, 0.0f, animatedFraction, 0.0f, 0.5f);
    } else {
      alpha = Animation.interpolate(0.0f, 1.0f, animatedFraction, 0.5f, 1.0f);
    }
    this.imageView.setAlpha(alpha);
  }
}
