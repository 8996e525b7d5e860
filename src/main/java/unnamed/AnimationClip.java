/*
 * Holds a clip's start frame, end frame and fade-in duration in public mutable fields; equals,
 * hashCode and toString all read those same three fields, so clips with equal values compare and
 * hash as equal.
 */
package unnamed;

/** Models an animation clip. */
public final class AnimationClip {
  public int startFrame;
  public int endFrame;
  public long fadeInDurationMillis;

  public AnimationClip() {}

  public AnimationClip(int startFrame, int endFrame, long fadeInDurationMillis) {
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.fadeInDurationMillis = fadeInDurationMillis;
  }

  /**
   * Presets the fade-in duration to 0 ms on the returned builder.
   */
  public static FadeConfigBuilder builder() {
    FadeConfigBuilder builder = new FadeConfigBuilder();
    builder.setFadeInDurationMillis(0L);
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnimationClip) {
      AnimationClip other = (AnimationClip) o;
      if (startFrame == other.startFrame
          && endFrame == other.endFrame
          && fadeInDurationMillis == other.fadeInDurationMillis) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int startFrame = this.startFrame;
    int endFrame = this.endFrame;
    long fadeInDurationMillis = this.fadeInDurationMillis;
    // Mixes the two frames with the 1000003 multiplier, then XORs in the duration with its high 32
    // bits folded onto the low ones; for example, 4294967296 ms (1L << 32) contributes 1.
    return ((startFrame ^ 1000003) * 1000003 ^ endFrame) * 1000003
        ^ (int) (fadeInDurationMillis ^ fadeInDurationMillis >>> 32);
  }

  @Override
  public String toString() {
    return "FeatureDemoAnimationClip{startFrame="
        + startFrame
        + ", endFrame="
        + endFrame
        + ", fadeInDurationMillis="
        + fadeInDurationMillis
        + "}";
  }
}
