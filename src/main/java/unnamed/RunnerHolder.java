package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A source of named flag values. Flags not set read as zero, false or empty: no flag server is
 * read.
 */
public final class RunnerHolder {
  private final Map<String, Object> values = new HashMap<>();

  public RunnerHolder() {}

  /** Sets a flag's value. */
  public synchronized void setFlag(String name, Object value) {
    values.put(name, value);
  }

  public synchronized FlagValue getFlag(String name) {
    return new FlagValue(values.get(name));
  }

  /** One flag's value. */
  public static final class FlagValue {
    private final Object value;

    FlagValue(Object value) {
      this.value = value;
    }

    public long getLongValue() {
      return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public boolean getBooleanValue() {
      return value instanceof Boolean && (Boolean) value;
    }

    public String getStringValue() {
      return value == null ? "" : value.toString();
    }
  }
}
