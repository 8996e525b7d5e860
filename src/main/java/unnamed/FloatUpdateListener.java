package unnamed;

/**
 * Hears an animation's progress, from 0 to 1: a {@link FloatConsumer} whose value is named
 * progress, so a SequencedAnimator runs it as an update action.
 */
public interface FloatUpdateListener extends FloatConsumer {
  void onAnimationProgress(float progress);

  @Override
  default void accept(float value) {
    onAnimationProgress(value);
  }
}
