package unnamed;

/** Run when an animation ends (or starts, cancels or repeats), if its owner is still alive. */
@FunctionalInterface
public interface AnimatorCallback {
  void onAnimationEnd();
}
