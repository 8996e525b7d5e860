package unnamed;

import java.util.List;

/** The animation of a layer's opacity: its keyframes, each value an opacity. */
public final class FadeAnimator {
  public final List keyframes;

  public FadeAnimator(List keyframes) {
    this.keyframes = keyframes;
  }
}
