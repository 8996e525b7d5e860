package unnamed;

import android.view.animation.PathInterpolator;

/** The bubble's motion curve: starts quickly and slows down gently. */
public final class BubbleInterpolator extends PathInterpolator {
  public BubbleInterpolator() {
    super(0.4f, 0f, 0.2f, 1f);
  }
}
