package unnamed;

/** Told when an animation starts, ends or is cancelled. */
public interface Listener {
  void onAnimationStarted();

  void onAnimationEnded();

  void onAnimationCancelled();
}
