/*
 * Writes each animated value into the held layout params as a height.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutHeightAnimationListener implements FloatUpdateListener {
  private final ViewGroup.LayoutParams layoutParams;

  public LayoutHeightAnimationListener(ViewGroup.LayoutParams layoutParams) {
    this.layoutParams = layoutParams;
  }

  @Override
  public final void onAnimationProgress(float progress) {
    // The value is truncated toward zero, so 120.7 becomes 120; only the field changes until a
    // later layout pass.
    layoutParams.height = (int) progress;
  }
}
