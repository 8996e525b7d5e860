package unnamed;

import android.widget.ImageView;

public final class AlphaAnimationListener implements FloatUpdateListener {
  private final float startAlpha;
  private final ImageView imageView;

  public AlphaAnimationListener(float startAlpha, ImageView imageView) {
    this.startAlpha = startAlpha;
    this.imageView = imageView;
  }

  // Fades out during the first half of the animation and back in during the second half.
  @Override
  public final void onAnimationProgress(float progress) {
    // The second half starts from 0, not startAlpha. So the fade-in never depends on the starting
    // alpha.
    imageView.setAlpha(progress < 0.5f ? SequencedAnimator.interpolate(startAlpha, 0.0f, progress, 0.0f, 0.5f) : SequencedAnimator.interpolate(0.0f, 1.0f, progress, 0.5f, 1.0f));
  }
}
