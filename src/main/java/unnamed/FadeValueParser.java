package unnamed;

/**
 * Reads an opacity keyframe value of an animation, from 0 to 100 (part of the stand-in animation
 * library, see {@link AnimationReader}). The stand-in reader holds no animation data, so every
 * value is that of a still, fully opaque frame: 100.
 */
final class FadeValueParser implements ValueParser {
  static final FadeValueParser INSTANCE = new FadeValueParser();

  private FadeValueParser() {}

  @Override
  public Object parse(AnimationReader reader, float scale) {
    return 100;
  }
}
