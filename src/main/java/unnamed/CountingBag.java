package unnamed;

import java.util.HashMap;

/** A bag that counts how many times each element was added. */
public final class CountingBag {

  private final HashMap<Object, Integer> counts = new HashMap<>();

  /** Adds one occurrence of {@code element}; always returns true. */
  public boolean add(Object element) {
    counts.merge(element, 1, Integer::sum);
    return true;
  }

  /** Returns how many times {@code element} was added. */
  public int a(Object element) {
    return counts.getOrDefault(element, 0);
  }
}
