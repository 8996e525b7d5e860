package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A map from each key to a list of values, in the order they were put. Keys iterate in the order
 * they were first put.
 */
public class Multimap<K, V> {

  private final LinkedHashMap<K, List<V>> lists = new LinkedHashMap<>();
  private int size;

  Multimap() {}

  /** Adds {@code value} after the values already under {@code key}; always returns true. */
  public boolean put(K key, V value) {
    lists.computeIfAbsent(key, unused -> new ArrayList<>()).add(value);
    size++;
    return true;
  }

  /** Returns the values under {@code key}, or an empty list. */
  public List<V> get(K key) {
    List<V> values = lists.get(key);
    return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
  }

  /** Returns each key that has values, once. */
  public Set<K> keys() {
    return Collections.unmodifiableSet(lists.keySet());
  }

  /** Returns every key-value pair, key by key. */
  public Collection<Map.Entry<K, V>> entries() {
    List<Map.Entry<K, V>> entries = new ArrayList<>(size);
    for (Map.Entry<K, List<V>> list : lists.entrySet()) {
      for (V value : list.getValue()) {
        entries.add(new AbstractMap.SimpleImmutableEntry<>(list.getKey(), value));
      }
    }
    return entries;
  }

  /** Returns every value, key by key. Removing a value through this view removes it here. */
  public Collection<V> values() {
    return new AbstractCollection<V>() {
      @Override
      public Iterator<V> iterator() {
        return new ValueIterator();
      }

      @Override
      public int size() {
        return size;
      }
    };
  }

  public int size() {
    return size;
  }

  public boolean isEmpty() {
    return size == 0;
  }

  private final class ValueIterator implements Iterator<V> {
    private final Iterator<List<V>> keyLists = lists.values().iterator();
    private List<V> list;
    private Iterator<V> values = Collections.emptyIterator();

    @Override
    public boolean hasNext() {
      while (!values.hasNext() && keyLists.hasNext()) {
        list = keyLists.next();
        values = list.iterator();
      }
      return values.hasNext();
    }

    @Override
    public V next() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      return values.next();
    }

    @Override
    public void remove() {
      values.remove();
      size--;
      if (list.isEmpty()) {
        keyLists.remove();
      }
    }
  }
}
