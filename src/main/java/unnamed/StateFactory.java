package unnamed;

import java.util.AbstractMap;
import java.util.Map;

/** Makes the named app states (a state name and its value, such as 1 for on) reported to growthkit. */
public final class StateFactory {
  private StateFactory() {}

  public static Map.Entry<String, Integer> create(String name, int value) {
    return new AbstractMap.SimpleImmutableEntry<>(name, value);
  }
}
