package unnamed;

import android.view.animation.PathInterpolator;

/**
 * The standard motion curve of the app's list and page animations: leaves quickly and settles
 * slowly (a cubic curve through (0.4, 0) and (0.2, 1)).
 */
public final class FastOutSlowInInterpolator extends PathInterpolator {
  public FastOutSlowInInterpolator() {
    super(0.4f, 0f, 0.2f, 1f);
  }
}
