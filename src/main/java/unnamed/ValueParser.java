package unnamed;

import java.io.IOException;

/** Reads one keyframe value of an animation, scaled for the screen. */
public interface ValueParser {
  Object parse(AnimationReader reader, float scale) throws IOException;
}
