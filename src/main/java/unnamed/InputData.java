package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The named values a scheduled piece of work is started with. */
public final class InputData {
  public final Map<String, Object> values;

  public InputData(Map<String, Object> values) {
    this.values = Collections.unmodifiableMap(new HashMap<>(values));
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof InputData && this.values.equals(((InputData) other).values);
  }

  @Override
  public final int hashCode() {
    return this.values.hashCode();
  }
}
