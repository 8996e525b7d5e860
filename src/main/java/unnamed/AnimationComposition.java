package unnamed;

/**
 * Stand-in for the animation library's parsed animation (its frames and assets), which keyframe
 * parsing reads the frame rate from. The stand-in animation view shows placeholder art, so nothing
 * asks it anything yet.
 */
public final class AnimationComposition {
  public AnimationComposition() {}
}
