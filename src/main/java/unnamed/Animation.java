package unnamed;

/** An animation of a list item that changed; with the interpolation its steps use. */
public interface Animation {

  /**
   * The value between {@code from} and {@code to} for {@code fraction} of the part of the
   * animation that runs from {@code startFraction} to {@code endFraction}; clamped to that part.
   */
  static float interpolate(float from, float to, float fraction, float startFraction, float endFraction) {
    float part = (fraction - startFraction) / (endFraction - startFraction);
    part = Math.max(0.0f, Math.min(1.0f, part));
    return from + (to - from) * part;
  }
}
