package unnamed;

/**
 * Stand-in for the animation library's reader of animation JSON, from which keyframe lists are
 * parsed. The stand-in animation view shows placeholder art, so nothing reads from it yet.
 */
public final class AnimationReader {
  public AnimationReader() {}
}
