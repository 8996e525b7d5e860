package unnamed;

import java.util.List;

/**
 * The animation of a point along a path's keyframes (part of the stand-in animation library, see {@link
 * AnimationReader}).
 */
public final class PathAnimator {
  public final List keyframes;

  public PathAnimator(List keyframes) {
    this.keyframes = keyframes;
  }
}
