package unnamed;

/**
 * Reads a number keyframe value of an animation, scaled for the screen (part of the stand-in
 * animation library, see {@link AnimationReader}). The stand-in reader holds no animation data,
 * so every value is that of a still frame: 0.
 */
final class DefaultValueParser implements ValueParser {
  static final DefaultValueParser INSTANCE = new DefaultValueParser();

  private DefaultValueParser() {}

  @Override
  public Object parse(AnimationReader reader, float scale) {
    return 0f;
  }
}
