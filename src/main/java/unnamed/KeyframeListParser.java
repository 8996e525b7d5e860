package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the keyframes of one animated property, each value read by the given parser at the given
 * scale (part of the stand-in animation library, see {@link AnimationReader}). The stand-in reader
 * holds no animation data, so the property has one still keyframe.
 */
final class KeyframeListParser {
  private KeyframeListParser() {}

  static List parse(
      AnimationReader reader, AnimationComposition composition, float scale, ValueParser valueParser) {
    List keyframes = new ArrayList();
    try {
      keyframes.add(valueParser.parse(reader, scale));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return keyframes;
  }
}
