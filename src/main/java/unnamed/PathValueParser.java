package unnamed;

import android.graphics.PointF;

/**
 * Reads a point of a motion path, scaled for the screen (part of the stand-in animation library,
 * see {@link AnimationReader}). The stand-in reader holds no animation data, so every value is the
 * still origin.
 */
final class PathValueParser implements ValueParser {
  static final PathValueParser INSTANCE = new PathValueParser();

  private PathValueParser() {}

  @Override
  public Object parse(AnimationReader reader, float scale) {
    return new PointF(0f, 0f);
  }
}
