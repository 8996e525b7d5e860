package unnamed;

/** Hears an animation's progress, from 0 to 1. */
public interface FloatUpdateListener {
  void onAnimationProgress(float progress);
}
