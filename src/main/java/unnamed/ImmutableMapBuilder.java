package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects entries for an {@link ImmutableMap}, in the order added or, with a value comparator,
 * in the order of their values. Keys must be distinct.
 */
public class ImmutableMapBuilder<K, V> {

  /** Orders the built entries by value when set; entries with equal values keep their order. */
  public Comparator<? super V> valueComparator;

  private final LinkedHashMap<K, V> entries;
  private K duplicateKey;
  private boolean duplicated;

  public ImmutableMapBuilder() {
    this(4);
  }

  ImmutableMapBuilder(int expectedSize) {
    entries = new LinkedHashMap<>(Math.max(4, expectedSize * 2));
  }

  public ImmutableMapBuilder<K, V> put(K key, V value) {
    if (entries.containsKey(key) && !duplicated) {
      duplicated = true;
      duplicateKey = key;
    }
    entries.put(key, value);
    return this;
  }

  public ImmutableMapBuilder<K, V> putAll(Map<? extends K, ? extends V> map) {
    for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
    return this;
  }

  /**
   * Returns a map of the entries put so far; the builder can go on.
   *
   * @throws IllegalArgumentException if a key was put twice
   */
  @SuppressWarnings("unchecked")
  public ImmutableMap<K, V> build() {
    if (duplicated) {
      throw new IllegalArgumentException("duplicate key: " + duplicateKey);
    }
    if (entries.isEmpty()) {
      return EmptyImmutableMap.INSTANCE;
    }
    if (valueComparator == null) {
      return new ImmutableMap<>(new LinkedHashMap<>(entries));
    }
    List<Map.Entry<K, V>> sorted = new ArrayList<>(entries.entrySet());
    sorted.sort(Map.Entry.comparingByValue(valueComparator));
    LinkedHashMap<K, V> ordered = new LinkedHashMap<>();
    for (Map.Entry<K, V> entry : sorted) {
      ordered.put(entry.getKey(), entry.getValue());
    }
    return new ImmutableMap<>(ordered);
  }
}
