package unnamed;

import java.util.List;

/**
 * The animation of a scale's keyframes (part of the stand-in animation library, see {@link
 * AnimationReader}).
 */
public final class ScaleAnimator {
  public final List keyframes;

  public ScaleAnimator(List keyframes) {
    this.keyframes = keyframes;
  }
}
