package unnamed;

/** Where a configuration value that was read is kept: its store. */
public interface ValueTarget {
  /** Keeps the values given to it. */
  interface Store {
    void put(Object value);
  }

  Store getStore();
}
