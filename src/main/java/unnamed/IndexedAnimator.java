package unnamed;

import java.util.List;

/**
 * The animation of an indexed set of values' keyframes (part of the stand-in animation library, see {@link
 * AnimationReader}).
 */
public final class IndexedAnimator {
  public final List keyframes;

  public IndexedAnimator(List keyframes) {
    this.keyframes = keyframes;
  }
}
