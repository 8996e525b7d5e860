package unnamed;

/** Creates {@link Multimap}s. */
public final class Multimaps {

  private Multimaps() {}

  /** Returns a new, empty multimap. */
  public static <K, V> Multimap<K, V> create() {
    return new Multimap<>();
  }
}
