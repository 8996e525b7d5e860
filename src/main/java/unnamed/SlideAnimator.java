package unnamed;

import java.util.List;

/**
 * The animation of a slide offset's keyframes (part of the stand-in animation library, see {@link
 * AnimationReader}).
 */
public final class SlideAnimator {
  public final List keyframes;

  public SlideAnimator(List keyframes) {
    this.keyframes = keyframes;
  }
}
