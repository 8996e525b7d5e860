package unnamed;

import android.graphics.PointF;

/**
 * Reads a horizontal and vertical scale keyframe value (part of the stand-in animation library,
 * see {@link AnimationReader}). The stand-in reader holds no animation data, so every value is
 * that of a still, unscaled frame: 1 by 1.
 */
final class ScaleValueParser implements ValueParser {
  static final ScaleValueParser INSTANCE = new ScaleValueParser();

  private ScaleValueParser() {}

  @Override
  public Object parse(AnimationReader reader, float scale) {
    return new PointF(1f, 1f);
  }
}
