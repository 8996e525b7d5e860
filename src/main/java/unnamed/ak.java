package unnamed;

import java.util.HashMap;

/** Values kept for an activity across a configuration change; cleared when it finishes for good. */
public final class ak {
  private final HashMap<String, Object> values = new HashMap<>();

  public void clear() {
    values.clear();
  }
}
