package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Static helpers for equality, entries, maps and lists. */
public final class Objects2 {

  private Objects2() {}

  /** Null-safe equality; lists compare element by element. */
  public static boolean equal(Object first, Object second) {
    return Objects.equals(first, second);
  }

  /** Whether {@code other} is a map with the same entries as {@code map}. */
  public static boolean mapsEqual(Map<?, ?> map, Object other) {
    return map == other || (map != null && other instanceof Map && map.equals(other));
  }

  /** Returns an immutable entry. */
  public static <K, V> Map.Entry<K, V> entryOf(K key, V value) {
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  public static <E> ArrayList<E> newArrayList() {
    return new ArrayList<>();
  }

  @SafeVarargs
  public static <E> ArrayList<E> newArrayList(E... elements) {
    return new ArrayList<>(Arrays.asList(elements));
  }

  /** Returns a hash map that holds {@code expectedSize} entries without growing. */
  public static <K, V> HashMap<K, V> newHashMapWithExpectedSize(int expectedSize) {
    return new HashMap<>((int) Math.ceil(expectedSize / 0.75) + 1);
  }

  public static <K extends Enum<K>, V> EnumMap<K, V> newEnumMap(Class<K> keyType) {
    return new EnumMap<>(keyType);
  }

  /** Returns a new list of the elements mapped through {@code function}. */
  public static <F, T> List<T> transform(
      List<F> elements, java.util.function.Function<? super F, ? extends T> function) {
    List<T> result = new ArrayList<>(elements.size());
    for (F element : elements) {
      result.add(function.apply(element));
    }
    return result;
  }

  /** Splits {@code list} into consecutive sublists of {@code size}; the last may be shorter. */
  public static <E> List<List<E>> partition(List<E> list, int size) {
    if (size <= 0) {
      throw new IllegalArgumentException("size must be positive: " + size);
    }
    List<List<E>> parts = new ArrayList<>();
    for (int start = 0; start < list.size(); start += size) {
      parts.add(list.subList(start, Math.min(list.size(), start + size)));
    }
    return parts;
  }
}
