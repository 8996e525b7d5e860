package unnamed;

import java.util.Optional;

/** What the call screen's demo shows: its title and subtitle, and the animation it plays. */
public interface CallScreenDemoHost {
  CharSequence getTitle();

  Optional getSubtitle();

  ImmutableList getAnimationSource();

  void setFrame(int frameNumber);

  boolean isPlaying();

  Optional getFallbackImage();

  AnimationClip getClip(int pageIndex);

  Optional getFrameImage(int pageIndex);
}
