/*
 * Animation callback that writes the animated value into the layout params' height, truncating
 * toward zero; for example, 120.7 becomes 120.
 */
package unnamed;

import android.view.ViewGroup;

final class HeightAnimationListener implements FloatConsumer {
  private final ViewGroup.LayoutParams layoutParams;

  public HeightAnimationListener(ViewGroup.LayoutParams layoutParams) {
    this.layoutParams = layoutParams;
  }

  @Override
  public final void accept(float f) {
    // Only the params change here, so another step must request a layout before the new height
    // shows.
    this.layoutParams.height = (int) f;
  }
}
