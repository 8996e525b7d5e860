package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Remembers the value made for an image model at a size, keeping at most the given number of
 * entries and dropping the least recently used one beyond that.
 */
public final class LoaderCache {
  private final Map<Key, Object> entries;

  private static final class Key {
    final Object model;
    final int width;
    final int height;

    Key(Object model, int width, int height) {
      this.model = model;
      this.width = width;
      this.height = height;
    }

    @Override
    public boolean equals(Object other) {
      if (!(other instanceof Key)) {
        return false;
      }
      Key key = (Key) other;
      return width == key.width && height == key.height && Objects.equals(model, key.model);
    }

    @Override
    public int hashCode() {
      return (Objects.hashCode(model) * 31 + width) * 31 + height;
    }
  }

  public LoaderCache(long maxEntries) {
    this.entries =
        new LinkedHashMap<Key, Object>(16, 0.75f, true) {
          @Override
          protected boolean removeEldestEntry(Map.Entry<Key, Object> eldest) {
            return size() > maxEntries;
          }
        };
  }

  /** The value kept for the model at this size, or null. */
  public synchronized Object get(Object model, int width, int height) {
    return entries.get(new Key(model, width, height));
  }

  public synchronized void put(Object model, int width, int height, Object value) {
    entries.put(new Key(model, width, height), value);
  }
}
