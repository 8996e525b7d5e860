package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The options of one image load (e.g. how the image is decoded), by option name. */
public final class LoadOptions {
  public final Map<String, Object> values = new HashMap<>();
}
