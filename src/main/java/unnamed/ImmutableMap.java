/*
 * An unchangeable map that wraps a LinkedHashMap behind an unmodifiable view, so it iterates in
 * insertion order. Reads go straight to the view. entrySet, keySet and values are each copied into
 * an immutable collection on first call and cached. The non-empty factories go through
 * ImmutableMapBuilder, which throws on a repeated key and gives the empty map when nothing was
 * put.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that cannot be changed after it is built. It iterates in the order the entries were
 * given, and every method that would change it throws {@link UnsupportedOperationException}.
 */
public class ImmutableMap<K, V> extends AbstractMap<K, V> {

  private final Map<K, V> view;
  private ImmutableSet<Map.Entry<K, V>> entrySet;
  private ImmutableSet<K> keySet;
  private ImmutableCollection<V> values;

  /**
   * The map is kept as a view, not copied, so the caller must not change entries afterwards; the
   * builder always passes a new map.
   */
  ImmutableMap(LinkedHashMap<K, V> entries) {
    this.view = Collections.unmodifiableMap(entries);
  }

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableMap<K, V> of() {
    return EmptyImmutableMap.INSTANCE;
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1) {
    // A repeated key is rejected when the map is built: of(k, 1, k, 2) throws
    // IllegalArgumentException.
    return new ImmutableMapBuilder<K, V>().put(k1, v1).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2) {
    return new ImmutableMapBuilder<K, V>().put(k1, v1).put(k2, v2).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
    return new ImmutableMapBuilder<K, V>().put(k1, v1).put(k2, v2).put(k3, v3).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    return new ImmutableMapBuilder<K, V>()
        .put(k1, v1).put(k2, v2).put(k3, v3).put(k4, v4).build();
  }

  /** Returns the entries of {@code map} in its order; an immutable map is returned as is. */
  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    // An immutable map is shared as it is instead of being copied again.
    if (map instanceof ImmutableMap) {
      return (ImmutableMap<K, V>) map;
    }
    // A Map has no repeated keys, so this build keeps the source's entrySet order and does not
    // throw for duplicates.
    return new ImmutableMapBuilder<K, V>().putAll(map).build();
  }

  public static <K, V> ImmutableMapBuilder<K, V> builder() {
    return new ImmutableMapBuilder<>();
  }

  public static <K, V> ImmutableMapBuilder<K, V> builderWithExpectedSize(int expectedSize) {
    return new ImmutableMapBuilder<>(expectedSize);
  }

  @Override
  public final V get(Object key) {
    return view.get(key);
  }

  @Override
  public final boolean containsKey(Object key) {
    return view.containsKey(key);
  }

  @Override
  public final int size() {
    return view.size();
  }

  @Override
  public final ImmutableSet<Map.Entry<K, V>> entrySet() {
    // The first call copies the entries into an ImmutableSet, and later calls return that same
    // object.
    if (entrySet == null) {
      entrySet = ImmutableSet.copyOf(view.entrySet());
    }
    return entrySet;
  }

  @Override
  public final ImmutableSet<K> keySet() {
    if (keySet == null) {
      keySet = ImmutableSet.copyOf(view.keySet());
    }
    return keySet;
  }

  @Override
  public final ImmutableCollection<V> values() {
    if (values == null) {
      // Values are kept in a list, not a set, so a repeated value stays: {a=1, b=1} gives [1, 1].
      values = ImmutableList.copyOf(view.values());
    }
    return values;
  }

  @Override
  public final V put(K key, V value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final V remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
