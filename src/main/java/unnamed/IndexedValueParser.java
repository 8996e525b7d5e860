package unnamed;

/**
 * Reads a keyframe value made of a fixed number of values (part of the stand-in animation
 * library, see {@link AnimationReader}). The stand-in reader holds no animation data, so every
 * value is that of a still frame: that many zeros.
 */
final class IndexedValueParser implements ValueParser {
  private final int count;

  IndexedValueParser(int count) {
    this.count = count;
  }

  @Override
  public Object parse(AnimationReader reader, float scale) {
    return new float[count];
  }
}
