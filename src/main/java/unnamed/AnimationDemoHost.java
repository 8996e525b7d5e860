package unnamed;

import java.util.Optional;

/** Supplies the content and playback state of an animation demo. */
public interface AnimationDemoHost {

  CharSequence getTitle();

  /**
   * These Optionals are raw, so callers must cast what they contain.
   */
  Optional getSubtitle();

  Optional getFrameImage(int frame);

  AnimationClip getClip(int index);

  ImmutableList getAnimationSource();

  void setFrame(int frame);

  boolean isPlaying();

  Optional<Runnable> getFallbackImage();
}
