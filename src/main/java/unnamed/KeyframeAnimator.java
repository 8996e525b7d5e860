package unnamed;

import java.util.List;

/**
 * The animation of a number's keyframes (part of the stand-in animation library, see {@link
 * AnimationReader}).
 */
public final class KeyframeAnimator {
  public final List keyframes;

  public KeyframeAnimator(List keyframes) {
    this.keyframes = keyframes;
  }
}
