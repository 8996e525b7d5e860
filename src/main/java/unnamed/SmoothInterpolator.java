package unnamed;

import android.view.animation.Interpolator;

/** Eases in and out: a smoothstep curve, 3t² − 2t³. */
public final class SmoothInterpolator implements Interpolator {
  @Override
  public float getInterpolation(float t) {
    return t * t * (3 - 2 * t);
  }
}
