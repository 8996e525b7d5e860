package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Reveals a view by growing its clip from a start rectangle to an end rectangle with rounded
 * corners, or hides it by shrinking back.
 */
public final class BubbleBounds {
  private final float startRadius;
  private final float endRadius;
  private final Rect startBounds;
  private final Rect endBounds;

  public BubbleBounds(float startRadius, float endRadius, Rect startBounds, Rect endBounds) {
    this.startRadius = startRadius;
    this.endRadius = endRadius;
    this.startBounds = startBounds;
    this.endBounds = endBounds;
  }

  /** An animator from start to end bounds, or from end to start when reverse. */
  public ValueAnimator createAnimator(View view, boolean reverse) {
    ValueAnimator animator = reverse ? ValueAnimator.ofFloat(1f, 0f) : ValueAnimator.ofFloat(0f, 1f);
    Rect bounds = new Rect();
    float[] radius = new float[1];
    view.setClipToOutline(true);
    view.setOutlineProvider(
        new ViewOutlineProvider() {
          @Override
          public void getOutline(View target, Outline outline) {
            outline.setRoundRect(bounds, radius[0]);
          }
        });
    animator.addUpdateListener(
        update -> {
          float fraction = (float) update.getAnimatedValue();
          bounds.set(
              lerp(startBounds.left, endBounds.left, fraction),
              lerp(startBounds.top, endBounds.top, fraction),
              lerp(startBounds.right, endBounds.right, fraction),
              lerp(startBounds.bottom, endBounds.bottom, fraction));
          radius[0] = startRadius + (endRadius - startRadius) * fraction;
          view.setClipBounds(bounds);
          view.invalidateOutline();
        });
    return animator;
  }

  private static int lerp(int from, int to, float fraction) {
    return Math.round(from + (to - from) * fraction);
  }
}
