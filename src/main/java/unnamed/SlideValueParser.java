package unnamed;

/**
 * Reads a slide offset keyframe value (part of the stand-in animation library, see {@link
 * AnimationReader}). The stand-in reader holds no animation data, so every value is that of a
 * still frame: no offset.
 */
final class SlideValueParser implements ValueParser {
  static final SlideValueParser INSTANCE = new SlideValueParser();

  private SlideValueParser() {}

  @Override
  public Object parse(AnimationReader reader, float scale) {
    return 0f;
  }
}
