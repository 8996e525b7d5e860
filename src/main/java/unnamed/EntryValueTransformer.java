package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Function;

/** Maps an entry to one with the same key and its value passed through a function. */
public final class EntryValueTransformer {

  private final Function<Object, Object> valueFunction;

  public EntryValueTransformer(Function<Object, Object> valueFunction) {
    this.valueFunction = valueFunction;
  }

  /** Returns the entry with its value mapped. */
  public Map.Entry<Object, Object> a(Map.Entry<?, ?> entry) {
    return new AbstractMap.SimpleImmutableEntry<>(
        entry.getKey(), valueFunction.apply(entry.getValue()));
  }
}
